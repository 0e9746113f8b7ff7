/*
 * Empty abstract Activity subclass that adds no behaviour.
 */
package app.resources;

import android.app.Activity;

public abstract class BaseActivity extends Activity
{
}
