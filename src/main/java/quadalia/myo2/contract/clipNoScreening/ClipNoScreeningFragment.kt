/*
 * Shows and edits the screening settings of one subscription: whether screening is on, whether it
 * applies only at set times, and those times as one shared slot or per weekday. The first state
 * comes from the Subscription in the host intent. Later state comes from the view model's pending
 * result and update model. All of it is merged into dayTimeMap, keyed by the German weekday names,
 * which the refresh methods render as "start - end Uhr" or "Aus". Tapping a row launches the time
 * picker, and the entry it returns is written back into dayTimeMap. Saving passes one or two
 * confirmation dialogs, then saveSettings hands status strings and a day list to the view model.
 */
package quadalia.myo2.contract.clipNoScreening

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.base.nav.ArchFragment
import app.databinding.BaseScreenBinding
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringResourceIds
import app.screen.binding.ScreenBuilder
import app.screen.binding.ViewModelActivityBinding
import quadalia.myo2.app_datamodels.subscription.ClipScheduleEntry
import quadalia.myo2.app_datamodels.subscription.Subscription
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo
import quadalia.myo2.app_navigation.RefreshMode
import quadalia.myo2.utils.setVisible
import java.io.Serializable

/**
 * The switch and layout fields are looked up inside setupListeners, so every method touching them
 * must run after it.
 */
class ClipNoScreeningFragment : ArchFragment<ClipNoScreenViewModel>() {

    private lateinit var subscription: Subscription
    /**
     * Day whose picker is open; the shared-time row is treated as "Montag".
     */
    private var selectedDay: String? = null
    private lateinit var viewBinding: BaseScreenBinding
    private lateinit var subscriptionInfo: SubscriptionInfo
    /**
     * Rewritten on every anyDayOff call and only used as its return value.
     */
    private var hasOffDay: Boolean = false
    /**
     * Follows alwaysCommonSwitch. applyStatus can lower it, and when it is true
     * refreshDayTimeLabelsAndStatus forces the entries to ON.
     */
    private var everyDayEnabled: Boolean = true

    /**
     * Holds the entry objects from the model, the picker or the defaults, not copies, so changing
     * a status here changes those objects.
     */
    private val dayTimeMap = mutableMapOf<String, ClipScheduleEntry>()
    private lateinit var alwaysCommonSwitch: SwitchCompat
    private lateinit var customiseAllDaysSwitch: SwitchCompat
    private lateinit var commonDaysLayout: View
    private lateinit var weekLayout: View
    private lateinit var tvAllDaysTime: AppCompatTextView
    /**
     * Registered as a field initializer so registration happens before the fragment starts, which
     * the Activity Result API requires.
     */
    private val dayTimeLauncher    = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // The picker answers under the same extra key it was launched with; a missing or
            // differently typed extra gives null and nothing changes.
            val day  = data?.getSerializableExtra("clipEnabledDayTime")
                    as? ClipScheduleEntry

            day?.let {
                // The entry is stored only while a day is selected, and it is keyed by its own
                // clipEnabledDay rather than by selectedDay.
                selectedDay?.let { sd ->
                    dayTimeMap[it.clipEnabledDay]= it
                }
                refreshDayTimeLabels()
            }

        }
    }

    /**
     * The Monday-to-Sunday order drives the listener setup and the label loops; these keys must
     * match the keys of dayTimeMap.
     */
    private val dayViewIds: Map<String, Int> = mapOf(
        "Montag" to ResourceIds.tvMondayTime ,
        "Dienstag" to ResourceIds.tvTueTime ,
        "Mittwoch" to ResourceIds.tvWedTime ,
        "Donnerstag" to ResourceIds.tvThuTime ,
        "Freitag" to ResourceIds.tFriTime ,
        "Samstag" to ResourceIds.tvSatTime,
        "Sonntag" to ResourceIds.tvSunTime)

    override fun createBinding(builder: ScreenBuilder): ViewModelActivityBinding {
        return builder
            .layout(LayoutIds.fragment_clip_no_screening)
            .viewModel(ClipNoScreenViewModel::class.java,10)
            .refreshMode(RefreshMode.REFRESH_DISABLED)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before super.onViewCreated; the cast throws if the extra is missing or not a
        // Subscription.
        subscription= hostActivity.intent.extras?.getSerializable("SUBSCRIPTION_DATA") as Subscription
        super.onViewCreated(view, savedInstanceState)
        // Results of the reload arrive later through the LiveData observed in observeViewModel.
        getViewModel()?.reloadSubscription()

        // bind gives null when the view has no data-binding layout, and the !! then throws.
        viewBinding = DataBindingUtil.bind(view)!!
        // Must come before bindTexts and bindSubscription, which use the lateinit switches
        // assigned here.
        setupListeners()
        subscriptionInfo =  navData.getCurrentSubscription()
        observeViewModel()
        bindTexts()
        // isUpdate is false, so the status label is set from the intent's data only on this first
        // bind.
        bindSubscription(subscription,false)
        // Recomputed after binding, because the switches set by bindSubscription decide the button
        // state.
        updateSaveButton()

    }

    /**
     * The firstSwitch and secondSwitch listeners use alwaysCommonSwitch, which is assigned further
     * down; this works because those listeners only fire after this method returns.
     */
    private fun setupListeners() {
        // Asks about the default times first where they apply, otherwise confirms saving directly
        viewBinding.actionButton.setOnClickListener {
            // In shared mode with Monday off (the shared label shows "Aus") and the time section
            // visible, the default-time question comes before the confirmation.
            if(tvAllDaysTime.text=="Aus" && alwaysCommonSwitch.isChecked && alwaysCommonSwitch.isVisible && viewBinding.divider.isVisible){
                showDefaultTimeDialog()
                return@setOnClickListener
            }
            // In per-day mode with every day still at 09:00–17:00, the default-time dialog appears
            // only when both the switch and the section are visible. Otherwise saving goes
            // straight to confirmation.
            if(customiseAllDaysSwitch.isChecked){
               if(allDaysDefaultTimes()){
                   if(customiseAllDaysSwitch.isVisible){
                       if (viewBinding.divider.isVisible){
                           showDefaultTimeDialog()
                       }else{
                           showConfirmationDialog()
                       }
                   }else{
                       showConfirmationDialog()
                   }

                   return@setOnClickListener
               }

            }

            showConfirmationDialog()

        }
        // The shared row edits Monday's entry, because openDayTimeSelection maps null to "Montag"
        // and the shared label shows Monday.
        viewBinding.divider.findViewById<View>(ResourceIds.layout_common_days).setOnClickListener {
            openDayTimeSelection(null)
        }


        dayViewIds.forEach { (day, viewId) ->
            viewBinding.divider.findViewById<View>(viewId).setOnClickListener {
                openDayTimeSelection(day)
            }
        }

        // Turning screening on makes the time switch clickable and selects shared mode. Turning it
        // off unchecks the time switch and both modes and hides the section. Each mode assignment
        // cascades through both mode listeners, which reset the day times.
        viewBinding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.secondSwitch.isClickable=true
                alwaysCommonSwitch.isChecked=true
                updateSaveButton()
            } else {
                viewBinding.secondSwitch.isClickable=false
                viewBinding.secondSwitch.isChecked = isChecked
                alwaysCommonSwitch.isChecked=isChecked
                customiseAllDaysSwitch.isChecked=isChecked
                viewBinding.divider.setVisible(false)
            }
        }

        // Shows or hides the time section and selects shared mode whenever times are enabled.
        viewBinding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.divider.setVisible(isChecked)
            if (isChecked){
                alwaysCommonSwitch.isChecked=isChecked
          }
            updateSaveButton()
        }

        alwaysCommonSwitch  = viewBinding.divider.findViewById<SwitchCompat>(ResourceIds.cns_always_common_all_tv)
       customiseAllDaysSwitch =
            viewBinding.divider.findViewById<SwitchCompat>(ResourceIds.cns_customise_all_days_tv)

       commonDaysLayout = viewBinding.divider.findViewById<View>(ResourceIds.layout_common_days)
        weekLayout = viewBinding.divider.findViewById<View>(ResourceIds.ll_week)


        tvAllDaysTime = viewBinding.divider.findViewById<AppCompatTextView>(
            ResourceIds.tvAllDaysTime
        )
        // The two mode switches set each other to the opposite value. The bounce stops because
        // setChecked only notifies on a real change. Every mode change discards the current times
        // for the all-OFF defaults.
        alwaysCommonSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            everyDayEnabled = isChecked
            customiseAllDaysSwitch.isChecked = !isChecked
            commonDaysLayout.setVisible(isChecked)
            weekLayout.setVisible(!isChecked)
            resetDayTimes()
            updateSaveButton()
        }
        customiseAllDaysSwitch.setOnCheckedChangeListener { _, isChecked ->
                alwaysCommonSwitch.isChecked = !isChecked
                weekLayout.setVisible(isChecked)
                commonDaysLayout.setVisible(!isChecked)

                resetDayTimes()
                updateSaveButton()

        }


    }

    /**
     * Observers are bound to viewLifecycleOwner. A pending result rebinds the subscription as an
     * update, so the status label is kept. A true result shows the success dialog, and an update
     * model is applied through applyStatus.
     */
    private fun observeViewModel() {
        val viewModel = getViewModel()


        // The cast throws if the pending value is not a Subscription.
        viewModel?.getPendingResult()?.observe(
            viewLifecycleOwner,FunctionObserver{ bindSubscription(it as Subscription, true )}
        )

        viewModel?.getResultLiveData()?.observe( viewLifecycleOwner,FunctionObserver{
            if (it) showSuccessDialog()
        })
        viewModel?.getUpdatedModel()?.observe(viewLifecycleOwner, FunctionObserver{ status ->
            applyStatus(status)
        })
    }

    /**
     * Returns before changing any view when the subscription has no screening data. The status
     * label is only written on the first bind, and its inactive icon only in the off case. Switch
     * states come from the data flags. Times are merged over dayTimeMap, replacing matching days
     * and keeping the others.
     */
    private fun bindSubscription(subscription: Subscription, isUpdate: Boolean) {
        val clipNoScreenIcon = ContextCompat.getDrawable(
            hostActivity,
            DrawableIds.o2theme_redirect_state_inactive_circle
        )
        val data = subscription.currentCNSPack?.clipNoScreening?:return
        viewBinding.secondValue.text = subscription.subTypeModel.msisdn
        viewBinding.fifthLabel.text = data.clipNumber
        if (!isUpdate){
            if (data.isClipNumScreeningStatus){
                viewBinding.secondLabel.text = getString(StringResourceIds.status_text_active)
                viewBinding.secondLabel.setTextColor(ContextCompat.getColor(hostActivity, ColorResources.color_success))
            }else{
                viewBinding.secondLabel.text = getString(StringResourceIds.udp_sim_details_header_datasharing_disabled)
                viewBinding.secondLabel.setTextColor(ContextCompat.getColor(hostActivity, ColorResources.disabledButtonColor))
                viewBinding.secondLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(clipNoScreenIcon, null, null, null)
            }
        }
        if (data.isClipNumScreeningStatus){
            viewBinding.firstSwitch.isChecked = true
            viewBinding.secondSwitch.isClickable=true
        }else{
            viewBinding.firstSwitch.isChecked = false
            viewBinding.secondSwitch.isClickable=false
        }
        // On only when the admin flag and the specific-times flag are both true.
        viewBinding.secondSwitch.isChecked = data.isClipNumScreeningEnabledByAdmin &&
                data.isClipNumScreeningActiveAtSpecificTimes
        // These assignments fire the mode listeners, which reset dayTimeMap to defaults, so the
        // received times must be merged after them to survive.
        alwaysCommonSwitch.isChecked  = data.isClipNumScreeningActiveAtSpecificTimesEveryDay
       customiseAllDaysSwitch.isChecked =  data.isClipNumScreeningActiveAtSpecificTimesAdjustDays
          val times = data.clipEnabledDaysTimes
            if (!times.isNullOrEmpty()) {
                times.forEach { dayModel ->
                    val key = dayModel.clipEnabledDay ?: ""
                        dayTimeMap[key] = dayModel

                }
            } else {
                // Without received times, every day falls back to OFF at 09:00–17:00.
                dayTimeMap.putAll(defaultDayTimes())
            }
            refreshDayTimeLabels()
    }

    /**
     * All texts come from the "CLIP" CMS group; the two mode switches must already be assigned.
     */
    private fun bindTexts() {
        viewBinding.footerLabel.text = getCmsStringFrom("CLIP", "headerTitle")
        viewBinding.thirdLabel.text = getCmsStringFrom("CLIP", "CLIPInfoTitle")
        viewBinding.firstValue.text = getCmsStringFrom("CLIP", "MobileNumber")
        viewBinding.fourthLabel.text = getCmsStringFrom("CLIP", "CLIPNumber")
        viewBinding.firstSwitch.text = getCmsStringFrom("CLIP", "CLIPActive")
        viewBinding.secondSwitch.text = getCmsStringFrom("CLIP", "CLIPActiveTime")
        viewBinding.actionButton.text = getCmsStringFrom("CLIP", "ButtonTitle")
        viewBinding.firstLabel.text = getCmsStringFrom("CLIP", "BottomText")
        alwaysCommonSwitch.text = getCmsStringFrom("CLIP", "EveryDay")
        customiseAllDaysSwitch.text = getCmsStringFrom("CLIP", "AdjustDay")

    }

    /**
     * Cannot be dismissed by tapping outside; OK only closes it.
     */
    private fun showSuccessDialog() {

            val message = getCmsStringFrom("CLIP", "Success_msg")
            val builder = AlertDialog.Builder(hostActivity)
            builder.setMessage(message)
                .setTitle(StringResourceIds.Generic_MsgSuccessTitle)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK)) { dialog, _ ->
                    dialog.dismiss()
                }

            val dialog = builder.create()
            dialog.show()

        }

    /**
     * OK chains into the confirmation dialog, so on this path saving needs two OK taps. Cancel
     * keeps all edits.
     */
    private fun showDefaultTimeDialog() {
        val message = getCmsStringFrom("CLIP", "DefaultTimeMessage")
        val alertTitle = getCmsStringFrom("CLIP", "Confirmation_msg_title")
        val builder = AlertDialog.Builder(hostActivity)
        builder.setMessage(message)
            .setTitle(alertTitle)
            .setCancelable(false)
            .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK)) { dialog, _ ->
                dialog.dismiss()
                showConfirmationDialog()
            }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Only OK here reaches saveSettings; Cancel leaves the screen state unchanged.
     */
    private fun showConfirmationDialog() {
        val message = getCmsStringFrom("CLIP", "Confirmation_msg")
        val alertTitle = getCmsStringFrom("CLIP", "Confirmation_msg_title")
        val builder = AlertDialog.Builder(hostActivity)
        builder.setMessage(message)
            .setTitle(alertTitle)
            .setCancelable(false)
            .setNegativeButton(getString(StringResourceIds.Generic_MsgButtonCancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(getString(StringResourceIds.Generic_MsgButtonOK)) { dialog, _ ->
                dialog.dismiss()
                saveSettings()
            }

        val dialog = builder.create()
        dialog.show()
    }



    /**
     * "ON" in any letter case counts as active. Each branch sets the switch, the clickability, the
     * label text, its color and its icon together.
     */
    private fun applyStatus(model: ClipNoScreenUpdateModel) {
        val statusIsOn = model.clipNumScreeningStatus.equals("ON", ignoreCase = true)

        if (statusIsOn) {
            val iconTextActive = ContextCompat.getDrawable(
                hostActivity,
                DrawableIds.o2theme_pack_state_active_circle
            )
            viewBinding.firstSwitch.isChecked = true
            viewBinding.secondSwitch.isClickable = true
            viewBinding.secondLabel.text = getString(StringResourceIds.status_text_active)
            viewBinding.secondLabel.setTextColor(ContextCompat.getColor(hostActivity, ColorResources.color_success))
            viewBinding.secondLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(iconTextActive, null, null, null)
        } else {
            val clipNoScreenIcon = ContextCompat.getDrawable(
                hostActivity, DrawableIds.o2theme_redirect_state_inactive_circle)
            viewBinding.firstSwitch.isChecked = false
            viewBinding.secondSwitch.isClickable = false
            viewBinding.secondLabel.text = getString(StringResourceIds.udp_sim_details_header_datasharing_disabled)
            viewBinding.secondLabel.setTextColor(ContextCompat.getColor(hostActivity, ColorResources.disabledButtonColor))
            viewBinding.secondLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(clipNoScreenIcon, null, null, null)

        }

        // The time switch follows the model string, compared case-insensitively.
        viewBinding.secondSwitch.isChecked =model.clipNumScreeningActiveAtSpecificTimes.equals("ON",true)

        val times: List<ClipScheduleEntry> = model.clipEnabledDaysTimes
        if (times.isNotEmpty()) {
            for (dayModel in times) {
                val key = dayModel.clipEnabledDay ?: ""
                dayTimeMap[key] = dayModel

                // Any OFF entry lowers everyDayEnabled. Nothing here raises it, so an all-ON list
                // keeps its earlier value.
                if(dayModel.clipEnabledStatus.equals("OFF", ignoreCase = true)){
                    everyDayEnabled=false
                }

            }
        } else {
            dayTimeMap.putAll(defaultDayTimes())
        }
        // These mode changes can fire the listeners that reset dayTimeMap to the all-OFF defaults.
        if (everyDayEnabled) {
            alwaysCommonSwitch.isChecked = true
            customiseAllDaysSwitch.isChecked = false
        } else {
            alwaysCommonSwitch.isChecked = false
            customiseAllDaysSwitch.isChecked = true
        }
        // Writes the model's entries again, since the mode switch changes above may have replaced
        // them with defaults.
        times.forEach { dayModel -> dayTimeMap[dayModel.clipEnabledDay ?: ""] = dayModel }
        refreshDayTimeLabelsAndStatus()
    }

    /**
     * A day reads "start - end Uhr" when its status equals "on" in any case. Otherwise it reads
     * "Aus", and a missing entry also counts as off. Example: ON, 08:00, 18:00 gives "08:00 -
     * 18:00 Uhr".
     */
    private fun refreshDayTimeLabels() {
        var allDaysTime: String? = null

        dayViewIds.forEach { (day, viewId) ->
            val tv = viewBinding.divider.findViewById<TextView>(viewId)
                val model = dayTimeMap[day]

            tv?.let {
                val isOn      = model?.clipEnabledStatus.equals("on",ignoreCase = true)
                val timeText  = if (isOn) {
                     "${model?.clipEnabledStartTime} - ${model?.clipEnabledEndTime} Uhr"

                } else {
                    "Aus"
                }
                it.text = timeText
            }
        }
        // The shared label mirrors Monday's entry, the one the shared row edits.
        val mondayModel     = dayTimeMap["Montag"]
        val mondayIsOn     = mondayModel?.clipEnabledStatus.equals("on",ignoreCase = true)
        val timeText  = if (mondayIsOn) {
            allDaysTime = mondayModel?.clipEnabledStartTime + " - " + mondayModel?.clipEnabledEndTime + " Uhr"
            allDaysTime
        } else {
            "Aus"
        }

        tvAllDaysTime.text = timeText
    }

    /**
     * Same rendering as refreshDayTimeLabels. In every-day mode it first sets each present entry
     * to "ON", which changes the shared objects in dayTimeMap. Days with no entry still show
     * "Aus".
     */
    private fun refreshDayTimeLabelsAndStatus() {
        var allDaysTime: String? = null

        dayViewIds.forEach { (day, viewId) ->
            val tv = viewBinding.divider.findViewById<TextView>(viewId)
            val model = dayTimeMap[day]

           // In every-day mode each known day counts as switched on
           if (everyDayEnabled && model != null) {
                model.clipEnabledStatus = "ON"
            }
            tv?.let {
                val isOn = model?.clipEnabledStatus.equals("on", ignoreCase = true)
                val timeText =
                    if (isOn) "${model?.clipEnabledStartTime} - ${model?.clipEnabledEndTime} Uhr"
                    else "Aus"

                it.text = timeText
            }
        }
        val mondayModel = dayTimeMap["Montag"]
        val mondayIsOn = mondayModel?.clipEnabledStatus.equals("on", ignoreCase = true)
        val timeText = if (mondayIsOn) {
            allDaysTime =
                "${mondayModel?.clipEnabledStartTime} - ${mondayModel?.clipEnabledEndTime} Uhr"
            allDaysTime
        } else {
            "Aus"
        }

        tvAllDaysTime.text = timeText
    }



    /**
     * An existing entry is sent as it is. Otherwise a new entry set to "on" from 09:00 to 17:00 is
     * created for that day. The extra crosses to another activity, so dayTimeMap only changes
     * through the launcher callback.
     */
    private fun openDayTimeSelection(day:String?) {
        selectedDay=if (day == null){
            "Montag"
        }else{
            day
        }
        val existing = dayTimeMap[selectedDay]

        val ipcModel: ClipScheduleEntry = if (existing != null) {
            existing
        } else {
            ClipScheduleEntry().apply {
                clipEnabledDay = selectedDay
                clipEnabledStartTime = "09:00"
                clipEnabledEndTime = "17:00"
                clipEnabledStatus = "on"
            }
        }


        val intent = Intent(requireContext(), ClipNoScreeningTimeSelection::class.java).apply {
            putExtra("clipEnabledDayTime", ipcModel as Serializable)
        }
        dayTimeLauncher.launch(intent)
    }


    /**
     * The time switch or either mode switch enables saving; firstSwitch alone does not.
     */
    private fun updateSaveButton(): Boolean {
        val enabled = viewBinding.secondSwitch.isChecked || alwaysCommonSwitch.isChecked || customiseAllDaysSwitch.isChecked

        viewBinding.actionButton.isEnabled = enabled
        return enabled

    }

    /**
     * Builds seven new OFF entries at 09:00–17:00 on each call, so a reset never shares objects
     * with earlier entries.
     */
    private fun defaultDayTimes(): Map<String, ClipScheduleEntry> =
        listOf(
            "Montag", "Dienstag", "Mittwoch", "Donnerstag",
            "Freitag", "Samstag", "Sonntag"
        )
            .associateWith { day ->
                ClipScheduleEntry().apply {
                    clipEnabledDay    = day
                    clipEnabledStatus = "OFF"
                    clipEnabledStartTime = "09:00"
                    clipEnabledEndTime   = "17:00"

                }
            }
    /**
     * Clearing first also drops stray keys such as "".
     */
    private fun resetDayTimes() {
        dayTimeMap.clear()
        dayTimeMap.putAll(defaultDayTimes())
        refreshDayTimeLabels()
    }

    /**
     * The status follows firstSwitch. Specific times are "ON" only when a mode is checked and both
     * main switches are on. The list is empty when screening is off. Shared mode gives seven
     * copies of Monday's time. Per-day mode with every day off also uses Monday copies. Any other
     * case sends the per-day entries.
     */
    private fun saveSettings() {

        val vm = getViewModel() ?: return
        val clipNoScreeningStatus = if (viewBinding.firstSwitch.isChecked) "ON" else "OFF"
        val clipEnabledForSpecificTime = if (
            alwaysCommonSwitch.isChecked || customiseAllDaysSwitch.isChecked
        ) {
            if (viewBinding.firstSwitch.isChecked && viewBinding.secondSwitch.isChecked) {
                "ON"
            } else {
                "OFF"
            }

        } else {
            "OFF"
        }
        val list  = if (!viewBinding.firstSwitch.isChecked) {
            emptyList()
        }else if(alwaysCommonSwitch.isChecked){
            collectAlwaysCommonDays()
        }else if(customiseAllDaysSwitch.isChecked && anyDayOff() && allDaysOff()){
           collectAlwaysCommonDays()
        }else{
            collectDaySettings()
        }
        vm.updateClipNoScreening(clipNoScreeningStatus, clipEnabledForSpecificTime, list)
    }
    /**
     * Reads dayTimeMap; a missing day counts as not off, so it makes the result false.
     */
    private fun allDaysOff(): Boolean {

        val refreshedModel = dayViewIds.keys.all { day ->
            val model = dayTimeMap[day]
             model?.clipEnabledStatus.equals("off",ignoreCase = true)
        }
        return refreshedModel
    }


    /**
     * Case-sensitive match of both times on every day; a missing day gives false.
     */
    private fun allDaysDefaultTimes(): Boolean {
        var daysDefaultTime = false
        daysDefaultTime = dayViewIds.keys.all { day ->
            val model = dayTimeMap[day]
            model?.clipEnabledStartTime.equals("09:00")
                && model?.clipEnabledEndTime.equals("17:00")
        }
       return daysDefaultTime
    }

    /**
     * Checks the displayed labels, not the map, so a day with no entry also counts as off.
     */
    private fun anyDayOff(): Boolean {
        hasOffDay = false
        dayViewIds.forEach { (_, viewId) ->
            val tv = viewBinding.divider.findViewById<TextView>(viewId)
                if (tv.text =="Aus"){
                    hasOffDay = true
                }

        }
        return hasOffDay
    }
    /**
     * The list follows the fixed weekday order. Days missing from the map get 09:00–17:00 and are
     * ON unless only shared mode is checked. Present days are the map's own objects.
     */
    private fun collectDaySettings(): List<ClipScheduleEntry> {
        val daysOrder = listOf("Montag", "Dienstag", "Mittwoch", "Donnerstag",
            "Freitag", "Samstag", "Sonntag")
               val list = daysOrder.map { day ->
            dayTimeMap[day] ?: ClipScheduleEntry().apply {
                clipEnabledDay    = day
                clipEnabledStatus = if(customiseAllDaysSwitch.isChecked)
                     "ON"
                else if (alwaysCommonSwitch.isChecked)
                        "OFF"
                else
                    "ON"
                clipEnabledStartTime = "09:00"
                clipEnabledEndTime   = "17:00"
            }
        }
        list.forEach {
            android.util.Log.d("CNS_SUBMIT",
                "Day: ${it.clipEnabledDay}, Start: ${it.clipEnabledStartTime}, End: ${it.clipEnabledEndTime}, Status: ${it.clipEnabledStatus}")
        }
        return list
    }
    /**
     * Seven new entries copy Monday's start and end, which are null when Monday has no entry. The
     * status is ON when either mode is checked.
     */
    private fun collectAlwaysCommonDays(): List<ClipScheduleEntry> {
        val daysOrder = listOf("Montag", "Dienstag", "Mittwoch", "Donnerstag",
            "Freitag", "Samstag", "Sonntag")
        val list = daysOrder.map { day ->
                ClipScheduleEntry().apply {
                clipEnabledDay    = day
                    clipEnabledStatus = if(alwaysCommonSwitch.isChecked)
                        "ON"
                    else
                        if (customiseAllDaysSwitch.isChecked)
                            "ON"
                        else
                            "OFF"
                    clipEnabledStartTime = dayTimeMap["Montag"]?.clipEnabledStartTime
                    clipEnabledEndTime   = dayTimeMap["Montag"]?.clipEnabledEndTime

            }
        }

        list.forEach {
            android.util.Log.d("CNS_SUBMIT_FOR_ALWAYS_CASE",
                "Day: ${it.clipEnabledDay}, Start: ${it.clipEnabledStartTime}, End: ${it.clipEnabledEndTime}, Status: ${it.clipEnabledStatus}")
        }

        return list
    }
}
