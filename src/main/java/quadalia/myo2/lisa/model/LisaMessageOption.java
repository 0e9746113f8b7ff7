/*
 * Holds an option's display text and an optional target; isCallToAction is true exactly when a
 * target was given.
 */
package quadalia.myo2.lisa.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LisaMessageOption
{
    private final String text;
    private final String target;

    public LisaMessageOption(@NonNull String text, @Nullable String target)
    {
        this.text = text;
        this.target = target;
    }

    @Nullable
    public String getTarget()
    {
        return target;
    }

    @NonNull
    public String getText()
    {
        return text;
    }

    public boolean isCallToAction()
    {
        // Only null counts as "no target", so an empty string target still makes the option a call
        // to action.
        return target != null;
    }
}
