package quadalia.myo2.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [SingleUseValue]s, simplifying the pattern of checking if the value
 * has already been taken.
 * ```
 * myViewModel.myLiveData.observe(this, EventObserver {
 *   str -> Toast.makeText(context, str, Toast.LENGTH_SHORT).show()
 * })
 * ```
 */
class EventObserver<EventType>(private val onEventUnhandledContent: (EventType) -> Unit) :
    Observer<SingleUseValue<EventType>> {

    fun onEvent(event: SingleUseValue<EventType>) {
        // The handler is skipped when take() returns null. Per the class doc, that marks an
        // already taken value, so each event is handled at most once.
        event.take()?.let { onEventUnhandledContent.invoke(it) }
    }

    override fun onChanged(event: SingleUseValue<EventType>) {
        onEvent(event)
    }

}
