/*
 * A clickable text span that, when clicked, asks its owner to perform a fixed accessibility
 * action, passing the span's own id in a Bundle.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * ClickableSpan that enables accessibility click handling of views containing spannable strings
 */

public final class AccessibleSpan extends ClickableSpan {

	public final int spanId;
	public final RequestDataSource owner;
	public final int actionId;

	public AccessibleSpan(int spanId, RequestDataSource owner, int actionPerform) {
		this.spanId = spanId;
		this.owner = owner;
		this.actionId = actionPerform;
	}

	@Override
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		// Each click builds a fresh Bundle. The span id goes under this fixed key, next to the
		// action id chosen at construction.
		bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
		owner.performAction(actionId, bundle);
	}
}
