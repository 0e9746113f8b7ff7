/*
 * Empty subclass of Model that adds no fields or behaviour.
 */
package legacy;

import model.Model;

public class LegacyBase extends Model {
}
