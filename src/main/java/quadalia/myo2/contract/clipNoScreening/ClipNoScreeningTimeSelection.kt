/*
 * Lets the user edit a clip-no-screening time window and hands it back to the caller. Once the
 * fragment binding exists, the switch listener is installed, the ClipScheduleEntry from the intent
 * fills the switch and both time fields, and each time field revalidates when it changes.
 * Validation marks the end field with an error, and saveSelection checks that error before saving.
 * Pressing back saves: either an error message is shown and the screen stays open, or the updated
 * entry is set as the OK result and the activity finishes.
 */
package quadalia.myo2.contract.clipNoScreening

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import quadalia.myo2.app_datamodels.subscription.ClipScheduleEntry
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.utils.setVisible
import app.databinding.SwitchDatePickerBinding
import app.base.nav.ArchActivity
import app.resources.LayoutIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ScreenListener
import app.screen.binding.ViewModelFragmentBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ClipNoScreeningTimeSelection : ArchActivity() {

    /**
     * Holds the entry passed in under clipEnabledDayTime. It is null when the extra is missing or
     * of another type, and then saving creates a new entry.
     */
    private var subscriptionModel: ClipScheduleEntry? = null
    /**
     * Assigned in onBindingCreated, so nothing may touch it before the binding is created.
     */
    private lateinit var viewBinding: SwitchDatePickerBinding

    override fun createFragment(builder: ScreenBuilder): ViewModelFragmentBinding {

        val extras = intent.extras
        extras?.putString("SUBSCRIPTION_CORE_MODEL", "SUBSCRIPTION_CORE_MODEL")
        return builder.layout(LayoutIds.o2theme_clip_no_screening_time_selection)
            .setTitle(getString(StringResourceIds.Cont_CNS_Link))
            .withExtras(extras)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .buildFragment(
                object : ScreenListener<ClipNoScreenViewModel>() {
                    override fun onBindingCreated(
                        viewModel: ClipNoScreenViewModel?,
                        binding: ViewDataBinding,
                        data: Bundle?
                    ) {
                        super.onBindingCreated(viewModel, binding, data)
                        // The cast requires the layout's binding to be SwitchDatePickerBinding;
                        // any other binding throws ClassCastException.
                        viewBinding = binding as SwitchDatePickerBinding
                        // The listener is installed before the saved status is applied, so setting
                        // isChecked below also updates the layouts' visibility when it changes the
                        // switch.
                        setupClipSwitch()
                        val extra = intent.getSerializableExtra("clipEnabledDayTime")

                        subscriptionModel = if (extra is ClipScheduleEntry) {
                            extra
                        } else {
                            null
                        }

                        subscriptionModel?.let { model ->
                            viewBinding.switchView.isChecked =
                                model.getClipEnabledStatus() == "ON"
                            viewBinding.startDatePicker.text = model.getClipEnabledStartTime()
                            viewBinding.endDatePicker.text = model.getClipEnabledEndTime()
                        }

                        // A change in either field reruns validation on both values.
                        viewBinding.startDatePicker.addListener {
                            validateTimes()
                        }
                        viewBinding.endDatePicker.addListener {
                            validateTimes()
                        }

                        // Back press saves the selection.
                        onBackPressedDispatcher.addCallback(
                            this@ClipNoScreeningTimeSelection,
                            object : OnBackPressedCallback(true) {
                                // This enabled callback takes over back handling, so default back
                                // navigation does not run; the screen closes only through finish()
                                // in saveSelection.
                                override fun handleOnBackPressed() {
                                    saveSelection()
                                }
                            }
                        )
                    }
                }
            )
    }

    private fun setupClipSwitch() {
        viewBinding.switchView.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.startLayout.setVisible(isChecked)
            viewBinding.endLayout.setVisible(isChecked)
        }
    }

    /**
     * Compares the two fields as times of day, because HH:mm parsing puts both on the same base
     * day; for example, 22:00 to 06:00 counts as start after end and is flagged.
     */
    private fun validateTimes() {
        val startStr = viewBinding.startDatePicker.text.toString()
        val endStr = viewBinding.endDatePicker.text.toString()

        // If either field is empty, no error is shown
        if (startStr.isEmpty() || endStr.isEmpty()) {
            clearTimeError()
            return
        }

        val startDate = parseTime(startStr)
        val endDate = parseTime(endStr)

        // Text that does not parse as HH:mm clears the error instead of flagging it, so saving is
        // not blocked by it.
        if (startDate == null || endDate == null) {
            clearTimeError()
        } else {
            // Equal times pass because after() is false for them; for example, 09:00 to 09:00 is
            // accepted.
            if (startDate.after(endDate)) {
                showTimeError("Start time cannot be after end time")
            } else {
                clearTimeError()
            }
        }
    }

    private fun parseTime(time: String): Date? {
        // Any parse failure returns null, which validateTimes treats like an empty field.
        return try {
            // 24-hour format
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.parse(time)
        } catch (e: Exception) {
            null
        }
    }

    private fun showTimeError(message: String) {
        // Only the end field carries the error, whichever field was edited.
        viewBinding.endDatePicker.error = message
    }

    private fun clearTimeError() {
        viewBinding.endDatePicker.error = null
    }

    /**
     * Writes the values from the UI into the clip schedule and finishes with it as result.
     */
    private fun saveSelection() {
        // 1) Validate once more
        validateTimes()
        // If endDatePicker has an error, we block saving
        if (viewBinding.endDatePicker.error != null) {
            // Saving stops here and the activity stays open, so until the times are fixed,
            // pressing back only shows this message.
            Toast.makeText(this, "Please fix the errors before saving.", Toast.LENGTH_SHORT).show()
            return
        }

        // 2) Gather values
        val startTimeStr = viewBinding.startDatePicker.text.toString()
        val endTimeStr = viewBinding.endDatePicker.text.toString()
        // Times are saved even when the switch is off; only the status records that.
        val statusStr = if (viewBinding.switchView.isChecked) "ON" else "OFF"

        // 3) Update or create subscriptionModel
        val model = subscriptionModel ?: ClipScheduleEntry()
        model.setClipEnabledStartTime(startTimeStr)
        model.setClipEnabledEndTime(endTimeStr)
        model.setClipEnabledStatus(statusStr)

        // 4) Put into result Intent
        val resultIntent = Intent().apply {
            // Returned under the same key the screen reads at start, so the caller gets back the
            // type it passed in.
            putExtra("clipEnabledDayTime", model)
        }
        setResult(Activity.RESULT_OK, resultIntent)

        // 5) Finish
        finish()
    }
}
