/*
 * Holds a lookup table for view attribute groups: each group has one int[] of attribute ids taken
 * from quadalia.myo2.R.attr, plus int constants giving the position of each attribute inside that
 * array. A constant named Group_attr is the index at which attr sits in the array named Group. For
 * example, Common_text is 47, and Common[47] is R.attr.text. The two halves are linked only by
 * these matching numbers, so a change to one must be made to the other as well. Every member is
 * static, and no code runs here beyond the field initializers.
 */
package app.resources;

/**
 * Abstract and with no constructors or methods, so it is used only through its static fields, such
 * as OfferGroup.Common with OfferGroup.Common_hint. The fields are not final, so they are not
 * compile-time constants. Callers read them from this class at run time instead of having the
 * numbers copied into their own compiled code.
 */
public abstract class OfferGroup {
    /**
     * Indices in each group start at 0 and count up without gaps. Here arrowDirection 0, arrowMode
     * 1 and paintColor 2 match the three ids in the ArrowCounterView array, in the same order.
     */
    public static int ArrowCounterView_arrowDirection = 0;
    public static int ArrowCounterView_arrowMode = 1;
    public static int ArrowCounterView_paintColor = 2;
    /**
     * A one-attribute group: index 0 addresses the single entry of the BindableInclude array,
     * which is R.attr.layoutRes.
     */
    public static int BindableInclude_layoutRes = 0;
    /**
     * Five indices, 0 to 4, follow the BottomBannerView array's order: action_view_text,
     * detai_view_text, header_view_text, image_close, image_icon. Reordering the array without
     * renumbering these would read the wrong attribute.
     */
    public static int BottomBannerView_action_view_text = 0;
    public static int BottomBannerView_detai_view_text = 1;
    public static int BottomBannerView_header_view_text = 2;
    public static int BottomBannerView_image_close = 3;
    public static int BottomBannerView_image_icon = 4;
    /**
     * expanded (0) and state_expanded (1) are two separate attribute ids with separate slots. text
     * is index 2 here, but 47 in Common and 1 in ConditionLine. An index is only meaningful
     * against its own group's array.
     */
    public static int CollapsibleSection_expanded = 0;
    public static int CollapsibleSection_state_expanded = 1;
    public static int CollapsibleSection_text = 2;
    /**
     * Common is the largest group: 57 constants numbered 0 to 56, matching the 57 ids in the
     * Common array. The entries run in name order, so plain attributes come first (0 to 14), then
     * the state_ ids (15 to 45), then the remaining plain ones (46 to 56). Inserting an attribute
     * in the middle shifts every index after it.
     */
    public static int Common_buttonAppearance = 0;
    public static int Common_checked = 1;
    public static int Common_chevronVisible = 2;
    public static int Common_dividerVisible = 3;
    public static int Common_drawable = 4;
    public static int Common_enabled = 5;
    public static int Common_expanded = 6;
    public static int Common_faqType = 7;
    public static int Common_gravity = 8;
    public static int Common_headerText = 9;
    public static int Common_hint = 10;
    public static int Common_pattern = 11;
    public static int Common_progressBarType = 12;
    public static int Common_progressWarningState = 13;
    public static int Common_screenName = 14;
    /**
     * Common has six state_buttonAppearance entries at 15 to 20, including SHORT_TERM. ExtButton
     * has five at 1 to 5 without SHORT_TERM, so ExtButton_state_buttonAppearance_WARNING is 5
     * while Common's is 20.
     */
    public static int Common_state_buttonAppearance_DANGER = 15;
    public static int Common_state_buttonAppearance_DEFAULT = 16;
    public static int Common_state_buttonAppearance_DISCREET = 17;
    public static int Common_state_buttonAppearance_HIGHLIGHT = 18;
    public static int Common_state_buttonAppearance_SHORT_TERM = 19;
    public static int Common_state_buttonAppearance_WARNING = 20;
    /**
     * state_checked (21) and state_expanded (22) are ids distinct from checked (1) and expanded
     * (6), and each has its own slot in the Common array.
     */
    public static int Common_state_checked = 21;
    public static int Common_state_expanded = 22;
    /**
     * Four progressBarType states sit at 23 to 26. UsageVisualizer lists only ADDITIONAL and MAIN,
     * at 5 and 6.
     */
    public static int Common_state_progressBarType_ADDITIONAL = 23;
    public static int Common_state_progressBarType_GRAYED = 24;
    public static int Common_state_progressBarType_MAIN = 25;
    public static int Common_state_progressBarType_UNLIMITED = 26;
    /**
     * Seven status states fill 27 to 33. Traced example: Common_state_status_WARNING is 33, and
     * counting the Common array from 0 reaches R.attr.state_status_WARNING at position 33.
     */
    public static int Common_state_status_DANGER = 27;
    public static int Common_state_status_DEFAULT = 28;
    public static int Common_state_status_HINT = 29;
    public static int Common_state_status_NONE = 30;
    public static int Common_state_status_SUCCESS = 31;
    public static int Common_state_status_WAITING = 32;
    public static int Common_state_status_WARNING = 33;
    /**
     * Nine validationResult states fill 34 to 42, with DEFAULT, DISABLE and NEUTRAL included.
     * Other groups carry smaller subsets at other positions.
     */
    public static int Common_state_validationResult_DEFAULT = 34;
    public static int Common_state_validationResult_DISABLE = 35;
    public static int Common_state_validationResult_EMPTY = 36;
    public static int Common_state_validationResult_ERROR = 37;
    public static int Common_state_validationResult_FILLED = 38;
    public static int Common_state_validationResult_HINT = 39;
    public static int Common_state_validationResult_NEUTRAL = 40;
    public static int Common_state_validationResult_SUCCESS = 41;
    public static int Common_state_validationResult_WARNING = 42;
    public static int Common_state_warningState_DANGER = 43;
    public static int Common_state_warningState_NONE = 44;
    public static int Common_state_warningState_WARNING = 45;
    /**
     * status is 46, after all state_ ids, because "status" sorts after "state_". The run from 46
     * ends at warningState = 56, the last valid index, which is the array length minus one.
     */
    public static int Common_status = 46;
    public static int Common_text = 47;
    public static int Common_textAppearance = 48;
    public static int Common_textCmsKey = 49;
    public static int Common_textColor = 50;
    public static int Common_textSize = 51;
    public static int Common_title = 52;
    public static int Common_trackingButtonName = 53;
    public static int Common_validationResult = 54;
    public static int Common_valueWarningState = 55;
    public static int Common_warningState = 56;
    /**
     * Two attributes: iconRes at 0 and text at 1 in the ConditionLine array.
     */
    public static int ConditionLine_iconRes = 0;
    public static int ConditionLine_text = 1;
    /**
     * days at 0 and fixedDays at 1 in the DaySelector array.
     */
    public static int DaySelector_days = 0;
    public static int DaySelector_fixedDays = 1;
    /**
     * Text attributes and state_dynamicState ids are interleaved by name. The three states take 3
     * to 5, so text lands at 6, textColor at 7 and unclickedText at 8, the last of nine entries.
     */
    public static int DynamicButton_clickedText = 0;
    public static int DynamicButton_dynamicState = 1;
    public static int DynamicButton_resetText = 2;
    public static int DynamicButton_state_dynamicState_CLICKED = 3;
    public static int DynamicButton_state_dynamicState_RESET = 4;
    public static int DynamicButton_state_dynamicState_UNCLICKED = 5;
    public static int DynamicButton_text = 6;
    public static int DynamicButton_textColor = 7;
    public static int DynamicButton_unclickedText = 8;
    /**
     * buttonAppearance at 0 and textCmsKey at 6 frame the five state ids at 1 to 5.
     */
    public static int ExtButton_buttonAppearance = 0;
    public static int ExtButton_state_buttonAppearance_DANGER = 1;
    public static int ExtButton_state_buttonAppearance_DEFAULT = 2;
    public static int ExtButton_state_buttonAppearance_DISCREET = 3;
    public static int ExtButton_state_buttonAppearance_HIGHLIGHT = 4;
    public static int ExtButton_state_buttonAppearance_WARNING = 5;
    public static int ExtButton_textCmsKey = 6;
    /**
     * pattern here is 1, while the same R.attr.pattern is 11 in Common and 8 in FloatLabelInput.
     */
    public static int ExtDatePicker_dateTimeMode = 0;
    public static int ExtDatePicker_pattern = 1;
    /**
     * Seven state ids at 0 to 6, then validationResult at 7. There is no DEFAULT or NEUTRAL state
     * here, so these positions differ from Common's and ExtTextLink's.
     */
    public static int ExtLinearLayout_state_validationResult_DISABLE = 0;
    public static int ExtLinearLayout_state_validationResult_EMPTY = 1;
    public static int ExtLinearLayout_state_validationResult_ERROR = 2;
    public static int ExtLinearLayout_state_validationResult_FILLED = 3;
    public static int ExtLinearLayout_state_validationResult_HINT = 4;
    public static int ExtLinearLayout_state_validationResult_SUCCESS = 5;
    public static int ExtLinearLayout_state_validationResult_WARNING = 6;
    public static int ExtLinearLayout_validationResult = 7;
    /**
     * extraId at 0 and noTracking at 1 in the ExtRadioButton array.
     */
    public static int ExtRadioButton_extraId = 0;
    public static int ExtRadioButton_noTracking = 1;
    /**
     * tabLayoutId at 0 and tabsMode at 1 in the ExtSegmentedControl array.
     */
    public static int ExtSegmentedControl_tabLayoutId = 0;
    public static int ExtSegmentedControl_tabsMode = 1;
    /**
     * Nine entries, 0 to 8. chevronDrawable comes first by name, which pushes chevronVisible to 1
     * here, while Common has it at 2.
     */
    public static int ExtStackableTextLink_chevronDrawable = 0;
    public static int ExtStackableTextLink_chevronVisible = 1;
    public static int ExtStackableTextLink_dividerVisible = 2;
    public static int ExtStackableTextLink_drawable = 3;
    public static int ExtStackableTextLink_gravity = 4;
    public static int ExtStackableTextLink_subline = 5;
    public static int ExtStackableTextLink_text = 6;
    public static int ExtStackableTextLink_textAppearance = 7;
    public static int ExtStackableTextLink_textColor = 8;
    /**
     * Three entries; switcherMetaText (0) and switcherMetaVisible (1) sort before switcherText
     * (2).
     */
    public static int ExtSwitcherBox_switcherMetaText = 0;
    public static int ExtSwitcherBox_switcherMetaVisible = 1;
    public static int ExtSwitcherBox_switcherText = 2;
    /**
     * 24 entries, 0 to 23. metaText2 (10) falls between metaText (9) and metaVisible (11), so a
     * numbered suffix does not keep related fields next to each other.
     */
    public static int ExtTextLink_bottomLinkEnabled = 0;
    public static int ExtTextLink_bottomLinkText = 1;
    public static int ExtTextLink_bottomLinkVisible = 2;
    public static int ExtTextLink_buttonEnabled = 3;
    public static int ExtTextLink_buttonLabel = 4;
    public static int ExtTextLink_buttonVisible = 5;
    public static int ExtTextLink_linkEnabled = 6;
    public static int ExtTextLink_linkLayout = 7;
    public static int ExtTextLink_linkText = 8;
    public static int ExtTextLink_metaText = 9;
    public static int ExtTextLink_metaText2 = 10;
    public static int ExtTextLink_metaVisible = 11;
    public static int ExtTextLink_metaVisible2 = 12;
    /**
     * Eight validation states at 13 to 20 separate the link fields from statusText (21),
     * statusVisible (22) and validationResult (23).
     */
    public static int ExtTextLink_state_validationResult_DEFAULT = 13;
    public static int ExtTextLink_state_validationResult_EMPTY = 14;
    public static int ExtTextLink_state_validationResult_ERROR = 15;
    public static int ExtTextLink_state_validationResult_FILLED = 16;
    public static int ExtTextLink_state_validationResult_HINT = 17;
    public static int ExtTextLink_state_validationResult_NEUTRAL = 18;
    public static int ExtTextLink_state_validationResult_SUCCESS = 19;
    public static int ExtTextLink_state_validationResult_WARNING = 20;
    public static int ExtTextLink_statusText = 21;
    public static int ExtTextLink_statusVisible = 22;
    public static int ExtTextLink_validationResult = 23;
    /**
     * The six drawable*Compat ids in name order, 0 to 5: Bottom, End, Left, Right, Start, Top.
     */
    public static int ExtTextView_drawableBottomCompat = 0;
    public static int ExtTextView_drawableEndCompat = 1;
    public static int ExtTextView_drawableLeftCompat = 2;
    public static int ExtTextView_drawableRightCompat = 3;
    public static int ExtTextView_drawableStartCompat = 4;
    public static int ExtTextView_drawableTopCompat = 5;
    /**
     * checked, hint and text at 0 to 2 in ExtTwoLineButton. Common uses the same ids at 1, 10 and
     * 47.
     */
    public static int ExtTwoLineButton_checked = 0;
    public static int ExtTwoLineButton_hint = 1;
    public static int ExtTwoLineButton_text = 2;
    /**
     * Six entries. faqTag (0) sorts before faqType (1), and layout (2) comes before screenName
     * (3).
     */
    public static int FaqButton_faqTag = 0;
    public static int FaqButton_faqType = 1;
    public static int FaqButton_layout = 2;
    public static int FaqButton_screenName = 3;
    public static int FaqButton_text = 4;
    public static int FaqButton_trackingButtonName = 5;
    /**
     * 15 entries, 0 to 14, from drawableCustom to validationResult, in the FloatLabelInput array's
     * order.
     */
    public static int FloatLabelInput_drawableCustom = 0;
    public static int FloatLabelInput_enabled = 1;
    public static int FloatLabelInput_hideBorder = 2;
    public static int FloatLabelInput_hint = 3;
    public static int FloatLabelInput_imeOption = 4;
    public static int FloatLabelInput_inputType = 5;
    public static int FloatLabelInput_maxLength = 6;
    public static int FloatLabelInput_mode = 7;
    public static int FloatLabelInput_pattern = 8;
    public static int FloatLabelInput_patternViolationHintType = 9;
    public static int FloatLabelInput_patternViolationMessage = 10;
    public static int FloatLabelInput_showKeyboardOnStart = 11;
    public static int FloatLabelInput_text = 12;
    public static int FloatLabelInput_validationMessage = 13;
    public static int FloatLabelInput_validationResult = 14;
    /**
     * Six entries. headerMarginLeft (1) and showHeader (2) sit between drawable (0) and text (3).
     */
    public static int HeaderLayout_drawable = 0;
    public static int HeaderLayout_headerMarginLeft = 1;
    public static int HeaderLayout_showHeader = 2;
    public static int HeaderLayout_text = 3;
    public static int HeaderLayout_textAppearance = 4;
    public static int HeaderLayout_textCmsKey = 5;
    /**
     * Four hint attributes at 0 to 3 in the HintContainer array.
     */
    public static int HintContainer_hintDividerVisible = 0;
    public static int HintContainer_hintIsVisible = 1;
    public static int HintContainer_hintMessage = 2;
    public static int HintContainer_hintTitle = 3;
    /**
     * A single entry at 0, R.attr.text_appearance, an id distinct from textAppearance.
     */
    public static int LegalLinkTextView_text_appearance = 0;
    public static int MarkupView_android_text = 0;
    /**
     * MaxWidthFrameLayout and MaxWidthLinearLayout use the same three indices, and their arrays
     * list the same ids in the same order. They are still separate arrays, so editing one leaves
     * the other unchanged.
     */
    public static int MaxWidthFrameLayout_forceFullScreenWidth = 0;
    public static int MaxWidthFrameLayout_forceFullscreenHeight = 1;
    public static int MaxWidthFrameLayout_maxWidth = 2;
    public static int MaxWidthLinearLayout_forceFullScreenWidth = 0;
    public static int MaxWidthLinearLayout_forceFullscreenHeight = 1;
    public static int MaxWidthLinearLayout_maxWidth = 2;
    /**
     * MoreLessContainer has only expanded at 0. MoreLessTextContainer also has expanded at 0, with
     * text following at 1.
     */
    public static int MoreLessContainer_expanded = 0;
    public static int MoreLessTextContainer_expanded = 0;
    public static int MoreLessTextContainer_text = 1;
    /**
     * Six entries at 0 to 5; header_text and the three image ids come before result_text and
     * text_color.
     */
    public static int NetspeedResultView_header_text = 0;
    public static int NetspeedResultView_image = 1;
    public static int NetspeedResultView_image_active = 2;
    public static int NetspeedResultView_image_inactive = 3;
    public static int NetspeedResultView_result_text = 4;
    public static int NetspeedResultView_text_color = 5;
    /**
     * 15 entries. presentationType is 6, while its five state_presentation ids take 10 to 14,
     * after priceText at 9.
     */
    public static int PackContainer_buttonIsChevron = 0;
    public static int PackContainer_buttonText = 1;
    public static int PackContainer_description = 2;
    public static int PackContainer_descriptionSub = 3;
    public static int PackContainer_headerText = 4;
    public static int PackContainer_packName = 5;
    public static int PackContainer_presentationType = 6;
    public static int PackContainer_priceInfo = 7;
    public static int PackContainer_pricePeriod = 8;
    public static int PackContainer_priceText = 9;
    public static int PackContainer_state_presentation_ALTERNATIVE = 10;
    public static int PackContainer_state_presentation_NONE = 11;
    public static int PackContainer_state_presentation_RECOMMENDATION = 12;
    public static int PackContainer_state_presentation_SHORTTERM = 13;
    public static int PackContainer_state_presentation_STANDARD = 14;
    /**
     * Six text attributes at 0 to 5 in the PaymentCardView array.
     */
    public static int PaymentCardView_empty_view_text = 0;
    public static int PaymentCardView_from_date_text = 1;
    public static int PaymentCardView_subtitle_text = 2;
    public static int PaymentCardView_sum_text = 3;
    public static int PaymentCardView_title_text = 4;
    public static int PaymentCardView_to_date_text = 5;
    /**
     * SecureCodeEditText puts the six states at 0 to 5 and validationResult at 6. SecureCodeInput
     * places the same ids three slots later, so EMPTY is 0 here but 3 there.
     */
    public static int SecureCodeEditText_state_validationResult_EMPTY = 0;
    public static int SecureCodeEditText_state_validationResult_ERROR = 1;
    public static int SecureCodeEditText_state_validationResult_FILLED = 2;
    public static int SecureCodeEditText_state_validationResult_HINT = 3;
    public static int SecureCodeEditText_state_validationResult_SUCCESS = 4;
    public static int SecureCodeEditText_state_validationResult_WARNING = 5;
    public static int SecureCodeEditText_validationResult = 6;
    /**
     * enabled and the two secureCode* attributes take 0 to 2, then the states 3 to 8, text 9 and
     * validationResult 10.
     */
    public static int SecureCodeInput_enabled = 0;
    public static int SecureCodeInput_secureCodeShowKeyboardOnStart = 1;
    public static int SecureCodeInput_secureCodeValidationMessage = 2;
    public static int SecureCodeInput_state_validationResult_EMPTY = 3;
    public static int SecureCodeInput_state_validationResult_ERROR = 4;
    public static int SecureCodeInput_state_validationResult_FILLED = 5;
    public static int SecureCodeInput_state_validationResult_HINT = 6;
    public static int SecureCodeInput_state_validationResult_SUCCESS = 7;
    public static int SecureCodeInput_state_validationResult_WARNING = 8;
    public static int SecureCodeInput_text = 9;
    public static int SecureCodeInput_validationResult = 10;
    /**
     * Five arc_* entries at 0 to 4 in the SpeedometerProgressBar array.
     */
    public static int SpeedometerProgressBar_arc_color_background = 0;
    public static int SpeedometerProgressBar_arc_color_progress = 1;
    public static int SpeedometerProgressBar_arc_gauge_angle = 2;
    public static int SpeedometerProgressBar_arc_text_color_default = 3;
    public static int SpeedometerProgressBar_arc_text_color_highlight = 4;
    /**
     * The same ids as FaqButton minus faqTag and layout, plus dividerVisible. Positions therefore
     * differ: faqType is 1 here and 1 in FaqButton, but text is 3 here and 4 there.
     */
    public static int StackableFaqButton_dividerVisible = 0;
    public static int StackableFaqButton_faqType = 1;
    public static int StackableFaqButton_screenName = 2;
    public static int StackableFaqButton_text = 3;
    public static int StackableFaqButton_trackingButtonName = 4;
    /**
     * StatusIndicator and StatusText list the same status states. StatusText has chevronVisible at
     * 0, so each of its positions is one higher: DANGER is 0 here and 1 there.
     */
    public static int StatusIndicator_state_status_DANGER = 0;
    public static int StatusIndicator_state_status_DEFAULT = 1;
    public static int StatusIndicator_state_status_HINT = 2;
    public static int StatusIndicator_state_status_NONE = 3;
    public static int StatusIndicator_state_status_SUCCESS = 4;
    public static int StatusIndicator_state_status_WAITING = 5;
    public static int StatusIndicator_state_status_WARNING = 6;
    public static int StatusIndicator_status = 7;
    public static int StatusIndicator_text = 8;
    public static int StatusText_chevronVisible = 0;
    public static int StatusText_state_status_DANGER = 1;
    public static int StatusText_state_status_DEFAULT = 2;
    public static int StatusText_state_status_HINT = 3;
    public static int StatusText_state_status_NONE = 4;
    public static int StatusText_state_status_SUCCESS = 5;
    public static int StatusText_state_status_WAITING = 6;
    public static int StatusText_state_status_WARNING = 7;
    public static int StatusText_status = 8;
    public static int StatusText_text = 9;
    /**
     * Eight entries at 0 to 7 in the TabRadioButton array, from indicatorSize to unselectedIcon.
     */
    public static int TabRadioButton_indicatorSize = 0;
    public static int TabRadioButton_selectedIcon = 1;
    public static int TabRadioButton_shadowSpacing = 2;
    public static int TabRadioButton_tabColor = 3;
    public static int TabRadioButton_textColor = 4;
    public static int TabRadioButton_textMarginTop = 5;
    public static int TabRadioButton_textSize = 6;
    public static int TabRadioButton_unselectedIcon = 7;
    /**
     * A single entry, showTime, at 0.
     */
    public static int TemporaryTextView_showTime = 0;
    /**
     * checked (0), checkedDrawable (1), handleVisibility (2) and uncheckedDrawable (3) in the
     * ToggleContainer array.
     */
    public static int ToggleContainer_checked = 0;
    public static int ToggleContainer_checkedDrawable = 1;
    public static int ToggleContainer_handleVisibility = 2;
    public static int ToggleContainer_uncheckedDrawable = 3;
    /**
     * UsageAnimatedTextView, UsageDivider and UsageTextView share one layout: three warningState
     * states at 0 to 2 and warningState at 3.
     */
    public static int UsageAnimatedTextView_state_warningState_DANGER = 0;
    public static int UsageAnimatedTextView_state_warningState_NONE = 1;
    public static int UsageAnimatedTextView_state_warningState_WARNING = 2;
    public static int UsageAnimatedTextView_warningState = 3;
    public static int UsageDivider_state_warningState_DANGER = 0;
    public static int UsageDivider_state_warningState_NONE = 1;
    public static int UsageDivider_state_warningState_WARNING = 2;
    public static int UsageDivider_warningState = 3;
    /**
     * The progressBarType entry at 0 moves the three states to 1 to 3 and warningState to 4.
     */
    public static int UsageProgressBar_progressBarType = 0;
    public static int UsageProgressBar_state_warningState_DANGER = 1;
    public static int UsageProgressBar_state_warningState_NONE = 2;
    public static int UsageProgressBar_state_warningState_WARNING = 3;
    public static int UsageProgressBar_warningState = 4;
    public static int UsageTextView_state_warningState_DANGER = 0;
    public static int UsageTextView_state_warningState_NONE = 1;
    public static int UsageTextView_state_warningState_WARNING = 2;
    public static int UsageTextView_warningState = 3;
    /**
     * 13 entries, 0 to 12. The progress* thresholds (2 to 4) and value* thresholds (10 to 12) are
     * split apart by the state ids at 5 to 9.
     */
    public static int UsageVisualizer_enableWarning = 0;
    public static int UsageVisualizer_progressBarType = 1;
    public static int UsageVisualizer_progressWarnAt = 2;
    public static int UsageVisualizer_progressWarnDangerAt = 3;
    public static int UsageVisualizer_progressWarningState = 4;
    public static int UsageVisualizer_state_progressBarType_ADDITIONAL = 5;
    public static int UsageVisualizer_state_progressBarType_MAIN = 6;
    public static int UsageVisualizer_state_warningState_DANGER = 7;
    public static int UsageVisualizer_state_warningState_NONE = 8;
    public static int UsageVisualizer_state_warningState_WARNING = 9;
    public static int UsageVisualizer_valueWarnAt = 10;
    public static int UsageVisualizer_valueWarnDangerAt = 11;
    public static int UsageVisualizer_valueWarningState = 12;
    /**
     * The arrays follow, one per group. The position of each id is what the index constants above
     * address, so the order in each initializer cannot change without renumbering the matching
     * constants.
     */
    public static int[] ArrowCounterView = {quadalia.myo2.R.attr.arrowDirection, quadalia.myo2.R.attr.arrowMode, quadalia.myo2.R.attr.paintColor};
    public static int[] BindableInclude = {quadalia.myo2.R.attr.layoutRes};
    public static int[] BottomBannerView = {quadalia.myo2.R.attr.action_view_text, quadalia.myo2.R.attr.detai_view_text, quadalia.myo2.R.attr.header_view_text, quadalia.myo2.R.attr.image_close, quadalia.myo2.R.attr.image_icon};
    public static int[] CollapsibleSection = {quadalia.myo2.R.attr.expanded, quadalia.myo2.R.attr.state_expanded, quadalia.myo2.R.attr.text};
    /**
     * The 57 ids here are addressed by Common_buttonAppearance (0) through Common_warningState
     * (56).
     */
    public static int[] Common = {quadalia.myo2.R.attr.buttonAppearance, quadalia.myo2.R.attr.checked, quadalia.myo2.R.attr.chevronVisible, quadalia.myo2.R.attr.dividerVisible, quadalia.myo2.R.attr.drawable, quadalia.myo2.R.attr.enabled, quadalia.myo2.R.attr.expanded, quadalia.myo2.R.attr.faqType, quadalia.myo2.R.attr.gravity, quadalia.myo2.R.attr.headerText, quadalia.myo2.R.attr.hint, quadalia.myo2.R.attr.pattern, quadalia.myo2.R.attr.progressBarType, quadalia.myo2.R.attr.progressWarningState, quadalia.myo2.R.attr.screenName, quadalia.myo2.R.attr.state_buttonAppearance_DANGER, quadalia.myo2.R.attr.state_buttonAppearance_DEFAULT, quadalia.myo2.R.attr.state_buttonAppearance_DISCREET, quadalia.myo2.R.attr.state_buttonAppearance_HIGHLIGHT, quadalia.myo2.R.attr.state_buttonAppearance_SHORT_TERM, quadalia.myo2.R.attr.state_buttonAppearance_WARNING, quadalia.myo2.R.attr.state_checked, quadalia.myo2.R.attr.state_expanded, quadalia.myo2.R.attr.state_progressBarType_ADDITIONAL, quadalia.myo2.R.attr.state_progressBarType_GRAYED, quadalia.myo2.R.attr.state_progressBarType_MAIN, quadalia.myo2.R.attr.state_progressBarType_UNLIMITED, quadalia.myo2.R.attr.state_status_DANGER, quadalia.myo2.R.attr.state_status_DEFAULT, quadalia.myo2.R.attr.state_status_HINT, quadalia.myo2.R.attr.state_status_NONE, quadalia.myo2.R.attr.state_status_SUCCESS, quadalia.myo2.R.attr.state_status_WAITING, quadalia.myo2.R.attr.state_status_WARNING, quadalia.myo2.R.attr.state_validationResult_DEFAULT, quadalia.myo2.R.attr.state_validationResult_DISABLE, quadalia.myo2.R.attr.state_validationResult_EMPTY, quadalia.myo2.R.attr.state_validationResult_ERROR, quadalia.myo2.R.attr.state_validationResult_FILLED, quadalia.myo2.R.attr.state_validationResult_HINT, quadalia.myo2.R.attr.state_validationResult_NEUTRAL, quadalia.myo2.R.attr.state_validationResult_SUCCESS, quadalia.myo2.R.attr.state_validationResult_WARNING, quadalia.myo2.R.attr.state_warningState_DANGER, quadalia.myo2.R.attr.state_warningState_NONE, quadalia.myo2.R.attr.state_warningState_WARNING, quadalia.myo2.R.attr.status, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.textAppearance, quadalia.myo2.R.attr.textCmsKey, quadalia.myo2.R.attr.textColor, quadalia.myo2.R.attr.textSize, quadalia.myo2.R.attr.title, quadalia.myo2.R.attr.trackingButtonName, quadalia.myo2.R.attr.validationResult, quadalia.myo2.R.attr.valueWarningState, quadalia.myo2.R.attr.warningState};
    public static int[] ConditionLine = {quadalia.myo2.R.attr.iconRes, quadalia.myo2.R.attr.text};
    public static int[] DaySelector = {quadalia.myo2.R.attr.days, quadalia.myo2.R.attr.fixedDays};
    public static int[] DynamicButton = {quadalia.myo2.R.attr.clickedText, quadalia.myo2.R.attr.dynamicState, quadalia.myo2.R.attr.resetText, quadalia.myo2.R.attr.state_dynamicState_CLICKED, quadalia.myo2.R.attr.state_dynamicState_RESET, quadalia.myo2.R.attr.state_dynamicState_UNCLICKED, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.textColor, quadalia.myo2.R.attr.unclickedText};
    /**
     * Its state ids are the same R.attr fields Common uses, but they start at position 1, so
     * Common's indices must not be used with this array.
     */
    public static int[] ExtButton = {quadalia.myo2.R.attr.buttonAppearance, quadalia.myo2.R.attr.state_buttonAppearance_DANGER, quadalia.myo2.R.attr.state_buttonAppearance_DEFAULT, quadalia.myo2.R.attr.state_buttonAppearance_DISCREET, quadalia.myo2.R.attr.state_buttonAppearance_HIGHLIGHT, quadalia.myo2.R.attr.state_buttonAppearance_WARNING, quadalia.myo2.R.attr.textCmsKey};
    public static int[] ExtDatePicker = {quadalia.myo2.R.attr.dateTimeMode, quadalia.myo2.R.attr.pattern};
    public static int[] ExtLinearLayout = {quadalia.myo2.R.attr.state_validationResult_DISABLE, quadalia.myo2.R.attr.state_validationResult_EMPTY, quadalia.myo2.R.attr.state_validationResult_ERROR, quadalia.myo2.R.attr.state_validationResult_FILLED, quadalia.myo2.R.attr.state_validationResult_HINT, quadalia.myo2.R.attr.state_validationResult_SUCCESS, quadalia.myo2.R.attr.state_validationResult_WARNING, quadalia.myo2.R.attr.validationResult};
    public static int[] ExtRadioButton = {quadalia.myo2.R.attr.extraId, quadalia.myo2.R.attr.noTracking};
    public static int[] ExtSegmentedControl = {quadalia.myo2.R.attr.tabLayoutId, quadalia.myo2.R.attr.tabsMode};
    public static int[] ExtStackableTextLink = {quadalia.myo2.R.attr.chevronDrawable, quadalia.myo2.R.attr.chevronVisible, quadalia.myo2.R.attr.dividerVisible, quadalia.myo2.R.attr.drawable, quadalia.myo2.R.attr.gravity, quadalia.myo2.R.attr.subline, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.textAppearance, quadalia.myo2.R.attr.textColor};
    public static int[] ExtSwitcherBox = {quadalia.myo2.R.attr.switcherMetaText, quadalia.myo2.R.attr.switcherMetaVisible, quadalia.myo2.R.attr.switcherText};
    /**
     * Addressed by ExtTextLink_bottomLinkEnabled (0) through ExtTextLink_validationResult (23).
     */
    public static int[] ExtTextLink = {quadalia.myo2.R.attr.bottomLinkEnabled, quadalia.myo2.R.attr.bottomLinkText, quadalia.myo2.R.attr.bottomLinkVisible, quadalia.myo2.R.attr.buttonEnabled, quadalia.myo2.R.attr.buttonLabel, quadalia.myo2.R.attr.buttonVisible, quadalia.myo2.R.attr.linkEnabled, quadalia.myo2.R.attr.linkLayout, quadalia.myo2.R.attr.linkText, quadalia.myo2.R.attr.metaText, quadalia.myo2.R.attr.metaText2, quadalia.myo2.R.attr.metaVisible, quadalia.myo2.R.attr.metaVisible2, quadalia.myo2.R.attr.state_validationResult_DEFAULT, quadalia.myo2.R.attr.state_validationResult_EMPTY, quadalia.myo2.R.attr.state_validationResult_ERROR, quadalia.myo2.R.attr.state_validationResult_FILLED, quadalia.myo2.R.attr.state_validationResult_HINT, quadalia.myo2.R.attr.state_validationResult_NEUTRAL, quadalia.myo2.R.attr.state_validationResult_SUCCESS, quadalia.myo2.R.attr.state_validationResult_WARNING, quadalia.myo2.R.attr.statusText, quadalia.myo2.R.attr.statusVisible, quadalia.myo2.R.attr.validationResult};
    public static int[] ExtTextView = {quadalia.myo2.R.attr.drawableBottomCompat, quadalia.myo2.R.attr.drawableEndCompat, quadalia.myo2.R.attr.drawableLeftCompat, quadalia.myo2.R.attr.drawableRightCompat, quadalia.myo2.R.attr.drawableStartCompat, quadalia.myo2.R.attr.drawableTopCompat};
    public static int[] ExtTwoLineButton = {quadalia.myo2.R.attr.checked, quadalia.myo2.R.attr.hint, quadalia.myo2.R.attr.text};
    public static int[] FaqButton = {quadalia.myo2.R.attr.faqTag, quadalia.myo2.R.attr.faqType, quadalia.myo2.R.attr.layout, quadalia.myo2.R.attr.screenName, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.trackingButtonName};
    /**
     * Addressed by FloatLabelInput_drawableCustom (0) through FloatLabelInput_validationResult
     * (14); pattern sits at 8.
     */
    public static int[] FloatLabelInput = {quadalia.myo2.R.attr.drawableCustom, quadalia.myo2.R.attr.enabled, quadalia.myo2.R.attr.hideBorder, quadalia.myo2.R.attr.hint, quadalia.myo2.R.attr.imeOption, quadalia.myo2.R.attr.inputType, quadalia.myo2.R.attr.maxLength, quadalia.myo2.R.attr.mode, quadalia.myo2.R.attr.pattern, quadalia.myo2.R.attr.patternViolationHintType, quadalia.myo2.R.attr.patternViolationMessage, quadalia.myo2.R.attr.showKeyboardOnStart, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.validationMessage, quadalia.myo2.R.attr.validationResult};
    public static int[] HeaderLayout = {quadalia.myo2.R.attr.drawable, quadalia.myo2.R.attr.headerMarginLeft, quadalia.myo2.R.attr.showHeader, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.textAppearance, quadalia.myo2.R.attr.textCmsKey};
    public static int[] HintContainer = {quadalia.myo2.R.attr.hintDividerVisible, quadalia.myo2.R.attr.hintIsVisible, quadalia.myo2.R.attr.hintMessage, quadalia.myo2.R.attr.hintTitle};
    public static int[] LegalLinkTextView = {quadalia.myo2.R.attr.text_appearance};
    /**
     * This is a literal numeric id rather than a quadalia.myo2.R.attr field. It is the single entry
     * that MarkupView_android_text (0) indexes.
     */
    public static int[] MarkupView = {16843087};
    public static int[] MaxWidthFrameLayout = {quadalia.myo2.R.attr.forceFullScreenWidth, quadalia.myo2.R.attr.forceFullscreenHeight, quadalia.myo2.R.attr.maxWidth};
    /**
     * Same ids and order as MaxWidthFrameLayout, so both groups' index constants hold equal
     * values.
     */
    public static int[] MaxWidthLinearLayout = {quadalia.myo2.R.attr.forceFullScreenWidth, quadalia.myo2.R.attr.forceFullscreenHeight, quadalia.myo2.R.attr.maxWidth};
    public static int[] MoreLessContainer = {quadalia.myo2.R.attr.expanded};
    public static int[] MoreLessTextContainer = {quadalia.myo2.R.attr.expanded, quadalia.myo2.R.attr.text};
    public static int[] NetspeedResultView = {quadalia.myo2.R.attr.header_text, quadalia.myo2.R.attr.image, quadalia.myo2.R.attr.image_active, quadalia.myo2.R.attr.image_inactive, quadalia.myo2.R.attr.result_text, quadalia.myo2.R.attr.text_color};
    /**
     * Addressed by PackContainer_buttonIsChevron (0) through
     * PackContainer_state_presentation_STANDARD (14).
     */
    public static int[] PackContainer = {quadalia.myo2.R.attr.buttonIsChevron, quadalia.myo2.R.attr.buttonText, quadalia.myo2.R.attr.description, quadalia.myo2.R.attr.descriptionSub, quadalia.myo2.R.attr.headerText, quadalia.myo2.R.attr.packName, quadalia.myo2.R.attr.presentationType, quadalia.myo2.R.attr.priceInfo, quadalia.myo2.R.attr.pricePeriod, quadalia.myo2.R.attr.priceText, quadalia.myo2.R.attr.state_presentation_ALTERNATIVE, quadalia.myo2.R.attr.state_presentation_NONE, quadalia.myo2.R.attr.state_presentation_RECOMMENDATION, quadalia.myo2.R.attr.state_presentation_SHORTTERM, quadalia.myo2.R.attr.state_presentation_STANDARD};
    public static int[] PaymentCardView = {quadalia.myo2.R.attr.empty_view_text, quadalia.myo2.R.attr.from_date_text, quadalia.myo2.R.attr.subtitle_text, quadalia.myo2.R.attr.sum_text, quadalia.myo2.R.attr.title_text, quadalia.myo2.R.attr.to_date_text};
    public static int[] SecureCodeEditText = {quadalia.myo2.R.attr.state_validationResult_EMPTY, quadalia.myo2.R.attr.state_validationResult_ERROR, quadalia.myo2.R.attr.state_validationResult_FILLED, quadalia.myo2.R.attr.state_validationResult_HINT, quadalia.myo2.R.attr.state_validationResult_SUCCESS, quadalia.myo2.R.attr.state_validationResult_WARNING, quadalia.myo2.R.attr.validationResult};
    /**
     * Addressed by SecureCodeInput_enabled (0) through SecureCodeInput_validationResult (10).
     */
    public static int[] SecureCodeInput = {quadalia.myo2.R.attr.enabled, quadalia.myo2.R.attr.secureCodeShowKeyboardOnStart, quadalia.myo2.R.attr.secureCodeValidationMessage, quadalia.myo2.R.attr.state_validationResult_EMPTY, quadalia.myo2.R.attr.state_validationResult_ERROR, quadalia.myo2.R.attr.state_validationResult_FILLED, quadalia.myo2.R.attr.state_validationResult_HINT, quadalia.myo2.R.attr.state_validationResult_SUCCESS, quadalia.myo2.R.attr.state_validationResult_WARNING, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.validationResult};
    public static int[] SpeedometerProgressBar = {quadalia.myo2.R.attr.arc_color_background, quadalia.myo2.R.attr.arc_color_progress, quadalia.myo2.R.attr.arc_gauge_angle, quadalia.myo2.R.attr.arc_text_color_default, quadalia.myo2.R.attr.arc_text_color_highlight};
    public static int[] StackableFaqButton = {quadalia.myo2.R.attr.dividerVisible, quadalia.myo2.R.attr.faqType, quadalia.myo2.R.attr.screenName, quadalia.myo2.R.attr.text, quadalia.myo2.R.attr.trackingButtonName};
    public static int[] StatusIndicator = {quadalia.myo2.R.attr.state_status_DANGER, quadalia.myo2.R.attr.state_status_DEFAULT, quadalia.myo2.R.attr.state_status_HINT, quadalia.myo2.R.attr.state_status_NONE, quadalia.myo2.R.attr.state_status_SUCCESS, quadalia.myo2.R.attr.state_status_WAITING, quadalia.myo2.R.attr.state_status_WARNING, quadalia.myo2.R.attr.status, quadalia.myo2.R.attr.text};
    /**
     * Each of these ids is one position further on than in StatusIndicator, because chevronVisible
     * leads.
     */
    public static int[] StatusText = {quadalia.myo2.R.attr.chevronVisible, quadalia.myo2.R.attr.state_status_DANGER, quadalia.myo2.R.attr.state_status_DEFAULT, quadalia.myo2.R.attr.state_status_HINT, quadalia.myo2.R.attr.state_status_NONE, quadalia.myo2.R.attr.state_status_SUCCESS, quadalia.myo2.R.attr.state_status_WAITING, quadalia.myo2.R.attr.state_status_WARNING, quadalia.myo2.R.attr.status, quadalia.myo2.R.attr.text};
    public static int[] TabRadioButton = {quadalia.myo2.R.attr.indicatorSize, quadalia.myo2.R.attr.selectedIcon, quadalia.myo2.R.attr.shadowSpacing, quadalia.myo2.R.attr.tabColor, quadalia.myo2.R.attr.textColor, quadalia.myo2.R.attr.textMarginTop, quadalia.myo2.R.attr.textSize, quadalia.myo2.R.attr.unselectedIcon};
    public static int[] TemporaryTextView = {quadalia.myo2.R.attr.showTime};
    public static int[] ToggleContainer = {quadalia.myo2.R.attr.checked, quadalia.myo2.R.attr.checkedDrawable, quadalia.myo2.R.attr.handleVisibility, quadalia.myo2.R.attr.uncheckedDrawable};
    public static int[] UsageAnimatedTextView = {quadalia.myo2.R.attr.state_warningState_DANGER, quadalia.myo2.R.attr.state_warningState_NONE, quadalia.myo2.R.attr.state_warningState_WARNING, quadalia.myo2.R.attr.warningState};
    public static int[] UsageDivider = {quadalia.myo2.R.attr.state_warningState_DANGER, quadalia.myo2.R.attr.state_warningState_NONE, quadalia.myo2.R.attr.state_warningState_WARNING, quadalia.myo2.R.attr.warningState};
    /**
     * progressBarType leads, so warningState is at 4, whereas the three groups around it have it
     * at 3.
     */
    public static int[] UsageProgressBar = {quadalia.myo2.R.attr.progressBarType, quadalia.myo2.R.attr.state_warningState_DANGER, quadalia.myo2.R.attr.state_warningState_NONE, quadalia.myo2.R.attr.state_warningState_WARNING, quadalia.myo2.R.attr.warningState};
    public static int[] UsageTextView = {quadalia.myo2.R.attr.state_warningState_DANGER, quadalia.myo2.R.attr.state_warningState_NONE, quadalia.myo2.R.attr.state_warningState_WARNING, quadalia.myo2.R.attr.warningState};
    /**
     * Addressed by UsageVisualizer_enableWarning (0) through UsageVisualizer_valueWarningState
     * (12).
     */
    public static int[] UsageVisualizer = {quadalia.myo2.R.attr.enableWarning, quadalia.myo2.R.attr.progressBarType, quadalia.myo2.R.attr.progressWarnAt, quadalia.myo2.R.attr.progressWarnDangerAt, quadalia.myo2.R.attr.progressWarningState, quadalia.myo2.R.attr.state_progressBarType_ADDITIONAL, quadalia.myo2.R.attr.state_progressBarType_MAIN, quadalia.myo2.R.attr.state_warningState_DANGER, quadalia.myo2.R.attr.state_warningState_NONE, quadalia.myo2.R.attr.state_warningState_WARNING, quadalia.myo2.R.attr.valueWarnAt, quadalia.myo2.R.attr.valueWarnDangerAt, quadalia.myo2.R.attr.valueWarningState};
}
