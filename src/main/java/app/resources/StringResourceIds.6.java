package app.resources;

/**
 * Holds only static int string-resource ids and is abstract, so it is never instantiated directly.
 * The fields are public and not final, so they are not compile-time constants: they cannot be used
 * as switch case labels, they are read at run time rather than inlined into callers, and any code
 * can reassign them.
 */
public abstract class StringResourceIds {

    /**
     * Ids run consecutively with no gaps and no duplicates, in the ASCII order of the field names.
     * This is the first and lowest id; each later field is one higher than the one above it. For
     * example, O2Offers_MainTitle is this value plus 5, which gives 2131887568.
     */
    public static int NoTargetForLaunchBrowserIsGiven = 2131887563;
    public static int O2Explore = 2131887564;
    public static int O2Offers = 2131887565;
    public static int O2Offers_CanNotFoundTargetForOffer = 2131887566;
    public static int O2Offers_CannotLoadOffers = 2131887567;
    public static int O2Offers_MainTitle = 2131887568;
    public static int O2Priority = 2131887569;
    public static int O2Priority_Button_Text = 2131887570;
    /**
     * ASCII ordering puts every uppercase letter before every lowercase one, so Order_Order sorts
     * before Order_active and Order_inactive. A case-insensitive sort would produce a different
     * order and different ids.
     */
    public static int Order_Date = 2131887571;
    public static int Order_Nav_Finish = 2131887572;
    public static int Order_Nav_Open = 2131887573;
    public static int Order_Order = 2131887574;
    public static int Order_active = 2131887575;
    public static int Order_inactive = 2131887576;
    /**
     * The PIN_PUK_VIEW group follows Order because 'I' sorts after 'r' is not how it works: ASCII
     * compares the second characters, and 'I' (73) comes before 'r' (114), so PIN_PUK sorts after
     * Order only because 'P' comes after 'O'.
     */
    public static int PIN_PUK_VIEW_ESIM_Header = 2131887577;
    public static int PIN_PUK_VIEW_ESIM_ID = 2131887578;
    public static int PIN_PUK_VIEW_FAQ = 2131887579;
    public static int PIN_PUK_VIEW_Name = 2131887580;
    public static int PIN_PUK_VIEW_SIM_Header = 2131887581;
    public static int PIN_PUK_VIEW_SIM_ID = 2131887582;
    public static int PIN_PUK_VIEW_SIM_Label = 2131887583;
    public static int PIN_PUK_VIEW_SIM_PIN = 2131887584;
    public static int PIN_PUK_VIEW_SIM_PUK = 2131887585;
    public static int PIN_PUK_VIEW_Subhead = 2131887586;
    /**
     * TalrovikApp_Name comes before all Talrovik_ fields because 'A' (65) sorts before '_'
     * (95) in ASCII.
     */
    public static int TalrovikApp_Name = 2131887587;
    public static int Talrovik_ButtonText1_2 = 2131887588;
    public static int Talrovik_ButtonText1_3 = 2131887589;
    public static int Talrovik_ChangingPackTitle = 2131887590;
    public static int Talrovik_CheckBoxText = 2131887591;
    public static int Talrovik_CurrentPackTitle = 2131887592;
    public static int Talrovik_CurrentPackTitle_Box = 2131887593;
    public static int Talrovik_DurationText = 2131887594;
    public static int Talrovik_FlatText = 2131887595;
    /**
     * Numbered suffixes are compared as text, not as numbers. A future InfoText4_10 would
     * therefore sort between 4_1 and 4_2 and take over the id that 4_2 now has.
     */
    public static int Talrovik_InfoText4_1 = 2131887596;
    public static int Talrovik_InfoText4_2 = 2131887597;
    public static int Talrovik_InfoText4_3 = 2131887598;
    public static int Talrovik_InfoText4_4 = 2131887599;
    public static int Talrovik_MSISDNText = 2131887600;
    public static int Talrovik_MonthText = 2131887601;
    public static int Talrovik_MonthsText = 2131887602;
    /**
     * Names are kept exactly as spelled. Renaming a public field breaks every reference to it,
     * even when the value stays the same.
     */
    public static int Talrovik_MsgErrorAllwaysActive = 2131887603;
    public static int Talrovik_MsgErrorDeactive = 2131887604;
    public static int Talrovik_MsgErrorNotPossible = 2131887605;
    public static int Talrovik_MsgErrorPending = 2131887606;
    public static int Talrovik_MsgNoData = 2131887607;
    public static int Talrovik_MsgNoPackBookable = 2131887608;
    public static int Talrovik_MsgSuccess = 2131887609;
    public static int Talrovik_MsgSuccessTitle = 2131887610;
    public static int Talrovik_MsgTitle = 2131887611;
    public static int Talrovik_NewPackTitle = 2131887612;
    public static int Talrovik_NoDurationText = 2131887613;
    public static int Talrovik_RTC_MsgSuccess = 2131887614;
    public static int Talrovik_TopPackTitle = 2131887615;
    public static int Talrovik_UnsubscribePack_Confirmation = 2131887616;
    public static int Talrovik_UnsubscribePack_ConfirmationWithDate = 2131887617;
    public static int Talrovik_UnsubscribePack_Confirmation_Title = 2131887618;
    public static int Talrovik_UnsubscribePack_Message = 2131887619;
    public static int Talrovik_UnsubscribePack_MessageWithDate = 2131887620;
    public static int Talrovik_UnsubscribePack_Message_Title = 2131887621;
    /**
     * The lowercase legalLink titles sort after every uppercase Talrovik_ name, such as
     * UnsubscribePack. That is why they close the Talrovik group instead of following
     * CurrentPackTitle.
     */
    public static int Talrovik_legalLink1_Title = 2131887622;
    public static int Talrovik_legalLink2_Title = 2131887623;
    public static int Talrovik_legalLink3_Title = 2131887624;
    public static int Talrovik_legalLink4_Title = 2131887625;
    public static int Packs_Bookable_Alt_Link = 2131887626;
    public static int Packs_Bookable_Display_Group_Misc = 2131887627;
    public static int Packs_Bookable_Link = 2131887628;
    public static int Packs_More_Packs_Label = 2131887629;
    /**
     * The Permission_ ids come in _Before/_After pairs for each feature. DataDetail also has a
     * third id, AfterNever. Adding a feature inserts two ids here, and every id below moves up by
     * two.
     */
    public static int Permission_Alert_Title = 2131887630;
    public static int Permission_Bill_After = 2131887631;
    public static int Permission_Bill_Before = 2131887632;
    public static int Permission_Camera_After = 2131887633;
    public static int Permission_Camera_Before = 2131887634;
    public static int Permission_DataDetail_After = 2131887635;
    public static int Permission_DataDetail_AfterNever = 2131887636;
    public static int Permission_DataDetail_Before = 2131887637;
    public static int Permission_Netzkarte_After = 2131887638;
    public static int Permission_Netzkarte_Before = 2131887639;
    public static int Permission_PDF_After = 2131887640;
    public static int Permission_PDF_Before = 2131887641;
    public static int Permission_Proof_After = 2131887642;
    public static int Permission_Proof_Before = 2131887643;
    public static int Permission_ShopFinder_After = 2131887644;
    public static int Permission_ShopFinder_Before = 2131887645;
    /**
     * Under strict ASCII ordering, the Postapaid names come before PostpaidHome because 'a' (97)
     * sorts before 'p' (112) at the fifth character.
     */
    public static int PostapaidDSLHomeApp_Name = 2131887646;
    public static int PostapaidJalveNixHomeApp_Name = 2131887647;
    public static int PostapaidMobileHomeApp_Name = 2131887648;
    public static int PostpaidHome_BillsButton = 2131887649;
    public static int PostpaidHome_BillsTitle = 2131887650;
    public static int PrefsAnalyticsSwitchText = 2131887651;
    public static int PrefsAnalyticsText = 2131887652;
    public static int PrefsAnalytisTitle = 2131887653;
    public static int PrefsApp_Name = 2131887654;
    public static int PrefsFingerprintSwitchText = 2131887655;
    public static int PrefsFingerprintText = 2131887656;
    public static int PrefsFingerprintTimeSelect = 2131887657;
    public static int PrefsLoginButtonLogoutText = 2131887658;
    public static int PrefsLoginButtonPWChangeText = 2131887659;
    public static int PrefsLoginSwitchText = 2131887660;
    public static int PrefsLoginText = 2131887661;
    public static int PrefsLoginTitle = 2131887662;
    public static int PrepaidHomeApp_Name = 2131887663;
    public static int PrepaidHomePackDetails = 2131887664;
    public static int PrepaidHome_AddPackTitle = 2131887665;
    public static int PrepaidHome_CountersButton = 2131887666;
    public static int PrepaidHome_TopupButton = 2131887667;
    public static int Proof_Capture_Button_Dialog = 2131887668;
    public static int Proof_Check_Email_Button = 2131887669;
    public static int Proof_Check_Email_Confirmation_Message = 2131887670;
    public static int Proof_Check_Email_Headline = 2131887671;
    public static int Proof_Check_Email_Hint = 2131887672;
    public static int Proof_Check_Email_Title = 2131887673;
    public static int Proof_Choose_Button_Dialog = 2131887674;
    public static int Proof_Upload_Max_File_Size_Limit_Dialog = 2131887675;
    public static int Proof_Upload_Progress_Dialog_Message = 2131887676;
    public static int Proof_Upload_Progress_Dialog_Title = 2131887677;
    public static int Proof_Upload_Proof_Button_Apply = 2131887678;
    public static int Proof_Upload_Proof_Button_Rechoose = 2131887679;
    public static int Proof_Upload_Proof_Picker_Title = 2131887680;
    public static int Proof_Upload_Wrong_Mimetype_Message = 2131887681;
    public static int Proof_Upload_Wrong_Mimetype_Title = 2131887682;
    public static int Proof_Young_Title = 2131887683;
    /**
     * Rating_ ids start at 2131887684. Each of them is 121 above NoTargetForLaunchBrowserIsGiven,
     * plus its position within the group.
     */
    public static int Rating_Confirmation_Title = 2131887684;
    public static int Rating_Edit_Email_Hint = 2131887685;
    public static int Rating_Edit_Message_Hint = 2131887686;
    public static int Rating_Edit_Message_Hint_Float = 2131887687;
    public static int Rating_Edit_Message_Positive_Button = 2131887688;
    public static int Rating_Empty_Feedback = 2131887689;
    public static int Rating_Heart_Choice_Message = 2131887690;
    public static int Rating_Market_Negative_Button = 2131887691;
    public static int Rating_Market_Positive_Button = 2131887692;
    public static int Rating_Negative_Heart_Choice_Message = 2131887693;
    public static int Rating_Negative_Heart_Choice_Negative_Button = 2131887694;
    public static int Rating_Negative_Heart_Choice_SubTitle = 2131887695;
    public static int Rating_Negative_Heart_Choice_Title = 2131887696;
    public static int Rating_Operation_System = 2131887697;
    public static int Rating_Positive_Heart_Choice_Message = 2131887698;
    public static int Rating_Positive_Heart_Choice_SubTitle = 2131887699;
    public static int Rating_Positive_Heart_Choice_Title = 2131887700;
    public static int ReauthApp_Name = 2131887701;
    public static int Reauth_BoxTitle = 2131887702;
    public static int Reauth_EditHint = 2131887703;
    public static int Reauth_MsgAskLeave = 2131887704;
    public static int Reauth_MsgAskLeaveTitle = 2131887705;
    public static int Reauth_MsgPWWrong = 2131887706;
    public static int Reauth_MsgReauthFailedNoService = 2131887707;
    public static int Reauth_MsgReauthLoginDisabled = 2131887708;
    public static int Reauth_MsgTitle = 2131887709;
    public static int Reauth_Text = 2131887710;
    public static int RechargeApp_AutoRechargeSetupTitle = 2131887711;
    public static int RechargeApp_AutoRechargeTitle = 2131887712;
    public static int RechargeApp_Details_Link = 2131887713;
    public static int RechargeApp_EVN = 2131887714;
    public static int RechargeApp_History = 2131887715;
    public static int RechargeApp_History_Annotation = 2131887716;
    public static int RechargeApp_Pack = 2131887717;
    public static int RechargeApp_PromoDetails = 2131887718;
    public static int RechargeApp_PromoDetailsPdf = 2131887719;
    public static int RechargeApp_RechargeCategory = 2131887720;
    public static int RechargeApp_SingleRecharge = 2131887721;
    public static int RechargeApp_SmsRecharge = 2131887722;
    /**
     * The Recharge_Alert_ ids follow all RechargeApp_ ids because 'A' sorts before '_'. This keeps
     * the two prefixes in separate runs even though both begin with Recharge.
     */
    public static int Recharge_Alert_ActivationNotAllowed = 2131887723;
    public static int Recharge_Alert_ConfigUpdateSuccess = 2131887724;
    public static int Recharge_Alert_MissingData = 2131887725;
    public static int Recharge_Alert_MonthlyDeleteSuccessText = 2131887726;
    public static int Recharge_Alert_MonthlySetupSuccessText = 2131887727;
    public static int Recharge_Alert_MonthlySetupSuccessTitle = 2131887728;
    public static int Recharge_Alert_MsIsdnNotActive = 2131887729;
    public static int Recharge_Alert_MsgAskLeaveText = 2131887730;
    public static int Recharge_Alert_MsgAskLeaveTitle = 2131887731;
    public static int Recharge_Alert_PackDeleteSuccessText = 2131887732;
    public static int Recharge_Alert_PackSetupSuccessText = 2131887733;
    public static int Recharge_Alert_PackSetupSuccessTitle = 2131887734;
    public static int Recharge_Alert_PackUpdateSuccess = 2131887735;
    public static int Recharge_Alert_RechargeAmountInvalid = 2131887736;
    public static int Recharge_Alert_RechargeDayInvalid = 2131887737;
    public static int Recharge_Alert_RechargeLimitExceeded = 2131887738;
    public static int Recharge_Alert_RechargeNotPossible = 2131887739;
    public static int Recharge_Alert_SmsDeleteSuccessText = 2131887740;
    public static int Recharge_Alert_SmsSetupSuccessText = 2131887741;
    public static int Recharge_Alert_SmsSetupSuccessTitle = 2131887742;
    public static int Recharge_Alert_ThresholdAmountInvalid = 2131887743;
    public static int Recharge_Alert_ThresholdDeleteSuccessText = 2131887744;
    public static int Recharge_Alert_ThresholdSetupSuccessText = 2131887745;
    public static int Recharge_Alert_ThresholdSetupSuccessTitle = 2131887746;
    public static int Recharge_AutoRechargeActive = 2131887747;
    public static int Recharge_AutoRechargeInActive = 2131887748;
    public static int Recharge_AutoRechargeNoAccount = 2131887749;
    public static int Recharge_BankFailedText = 2131887750;
    public static int Recharge_BankSetupHeader = 2131887751;
    public static int Recharge_BankValidationText = 2131887752;
    public static int Recharge_BankValidationTextBalance = 2131887753;
    public static int Recharge_ButtonAutoRechargeSetupCan = 2131887754;
    public static int Recharge_ButtonAutoRechargeSetupCannot = 2131887755;
    public static int Recharge_ButtonChangeNow = 2131887756;
    public static int Recharge_ButtonRechargeNow = 2131887757;
    public static int Recharge_ButtonSetupBank = 2131887758;
    public static int Recharge_ButtonShowAll = 2131887759;
    public static int Recharge_ButtonSmsRechargeSetup = 2131887760;
    public static int Recharge_ButtonSmsSendNow = 2131887761;
    public static int Recharge_ChargeAndUsageSectionHeader = 2131887762;
    /**
     * The Recharge_Forbidden_ ids make one unbroken run of eight values, from 2131887763 to
     * 2131887770.
     */
    public static int Recharge_Forbidden_CustomerInDunning = 2131887763;
    public static int Recharge_Forbidden_CustomerInFraud = 2131887764;
    public static int Recharge_Forbidden_DirectDebitNotActive = 2131887765;
    public static int Recharge_Forbidden_DirectDebitNotAllowedForBrand = 2131887766;
    public static int Recharge_Forbidden_DirectDebitSuspended = 2131887767;
    public static int Recharge_Forbidden_InvalidDirectDebitState = 2131887768;
    public static int Recharge_Forbidden_RechargeLimitExceeded = 2131887769;
    public static int Recharge_Forbidden_TooManyBankAccountChanges = 2131887770;
    public static int Recharge_HistoryHeader = 2131887771;
    public static int Recharge_HistoryHint = 2131887772;
    public static int Recharge_LabelChargeAmount = 2131887773;
    public static int Recharge_LabelDay = 2131887774;
    public static int Recharge_LabelPack = 2131887775;
    public static int Recharge_LabelThreshold = 2131887776;
    /**
     * Recharge_LabelThresholdZero sorts after Recharge_LabelThreshold because a string that is a
     * prefix of another sorts first.
     */
    public static int Recharge_LabelThresholdZero = 2131887777;
    public static int Recharge_MenuItem = 2131887778;
    public static int Recharge_MonthlyDayHint = 2131887779;
    public static int Recharge_MonthlyHeader = 2131887780;
    public static int Recharge_MonthlyText = 2131887781;
    public static int Recharge_NoBankHint = 2131887782;
    public static int Recharge_PackHeader = 2131887783;
    public static int Recharge_PackSetupHint = 2131887784;
    public static int Recharge_RechargeAmountText = 2131887785;
    public static int Recharge_RechargePointInTime = 2131887786;
    public static int Recharge_SelectedValue = 2131887787;
    public static int Recharge_ServiceActive = 2131887788;
    public static int Recharge_ServiceInActive = 2131887789;
    public static int Recharge_SetupAutomaticHint = 2131887790;
    public static int Recharge_SetupBankHint = 2131887791;
    public static int Recharge_SetupSmsSendHint = 2131887792;
    public static int Recharge_SetupSmsSwitchText = 2131887793;
    public static int Recharge_SetupSmsValueHint = 2131887794;
    public static int Recharge_SingleRechargeConfirmHint = 2131887795;
    public static int Recharge_SingleTopupButtonText = 2131887796;
    public static int Recharge_SingleTopupSelectHint = 2131887797;
    public static int Recharge_SingleTopupTitle = 2131887798;
    public static int Recharge_SingleTopup_MsgSuccess = 2131887799;
    public static int Recharge_SingleTopup_MsgSuccessNoAmount = 2131887800;
    public static int Recharge_SingleTopup_MsgSuccessTitle = 2131887801;
    public static int Recharge_SmsTopupTitle = 2131887802;
    public static int Recharge_TabMonthly = 2131887803;
    public static int Recharge_TabTreshold = 2131887804;
    public static int Recharge_ThresholdText = 2131887805;
    public static int Recharge_TresholdHeader = 2131887806;
    public static int Recharge_TresholdValueHint = 2131887807;
    public static int Reserve_Cancellation_Button_Continue = 2131887808;
    public static int Reserve_Cancellation_Finish_Button_Back = 2131887809;
    public static int Reserve_Cancellation_Finish_Button_Pdf = 2131887810;
    public static int Reserve_Cancellation_Finish_Text3 = 2131887811;
    public static int Reserve_Cancellation_Information_Description = 2131887812;
    public static int Reserve_Cancellation_Information_Text = 2131887813;
    public static int Reserve_Cancellation_Overview_Button_Continue = 2131887814;
    public static int Reserve_Cancellation_Overview_Head1 = 2131887815;
    public static int Reserve_Cancellation_Overview_Head2 = 2131887816;
    public static int Reserve_Cancellation_Overview_Label1 = 2131887817;
    public static int Reserve_Cancellation_Overview_Label2 = 2131887818;
    public static int Reserve_Cancellation_Overview_Label3 = 2131887819;
    public static int Reserve_Cancellation_Overview_Label4 = 2131887820;
    public static int Reserve_Cancellation_Overview_Label5 = 2131887821;
    public static int Reserve_Cancellation_Reason_Head = 2131887822;
    public static int Reserve_Cancellation_Splash_Button_Callback = 2131887823;
    public static int Reserve_Cancellation_Splash_Button_Change = 2131887824;
    public static int Reserve_Cancellation_Splash_Button_Continue = 2131887825;
    public static int Reserve_Cancellation_Splash_Button_Extension = 2131887826;
    public static int Reserve_Cancellation_Splash_Button_Shop = 2131887827;
    public static int Reserve_Cancellation_Title = 2131887828;
    /**
     * Roaming ids take the last 58 values, from 2131887829 to 2131887886. Adding a field at the
     * end of the alphabet only appends an id; adding one earlier shifts every id after it.
     */
    public static int RoamingApp_Name = 2131887829;
    public static int RoamingIm_Ausland_in_FAQTariffAndOption = 2131887830;
    public static int RoamingPacks_GoToPackChangeButtonTitle = 2131887831;
    public static int Roaming_ChangingText = 2131887832;
    public static int Roaming_ChangingTitle = 2131887833;
    public static int Roaming_CompositeConditionsTitle = 2131887834;
    public static int Roaming_ConditionsNull = 2131887835;
    public static int Roaming_CountryDefaultText = 2131887836;
    public static int Roaming_CountrySelectTitle = 2131887837;
    public static int Roaming_DataActivationText = 2131887838;
    public static int Roaming_DataActivationTitle = 2131887839;
    public static int Roaming_DataConditionsDefaultTitle = 2131887840;
    public static int Roaming_DataConditionsTitle = 2131887841;
    public static int Roaming_DataOption_Button_Text = 2131887842;
    public static int Roaming_DataOption_IsPayGo_InfoText = 2131887843;
    public static int Roaming_DataOption_Label = 2131887844;
    public static int Roaming_DataOption_Valid_Zones = 2131887845;
    /**
     * Mixed-case segments such as WZ1_WZ2 still follow the same character-by-character ASCII
     * ordering. Here 'D' (Daily) sorts before 'H' (HasDailyPack), which sorts before 'I'
     * (IsPayGo), which sorts before 'M' (Monthly).
     */
    public static int Roaming_DataOption_WZ1_WZ2_Daily_IsEuInklusion_Title = 2131887846;
    public static int Roaming_DataOption_WZ1_WZ2_Daily_IsNotEuInklusion_Title = 2131887847;
    public static int Roaming_DataOption_WZ1_WZ2_HasDailyPack_InfoText = 2131887848;
    public static int Roaming_DataOption_WZ1_WZ2_IsPayGo_Title = 2131887849;
    public static int Roaming_DataOption_WZ1_WZ2_Monthly_Title = 2131887850;
    public static int Roaming_DataOption_WZ3_WZ4_HasDailyPack_InfoText = 2131887851;
    public static int Roaming_DataOption_WZ3_WZ4_Name = 2131887852;
    public static int Roaming_FollowingConditionsTitle = 2131887853;
    public static int Roaming_GeneralConditionsTitle = 2131887854;
    public static int Roaming_IncludedRoamingInfo = 2131887855;
    public static int Roaming_International_CountryList_Text = 2131887856;
    public static int Roaming_LinkTariffAndOptions = 2131887857;
    public static int Roaming_LinkTariffDetails = 2131887858;
    public static int Roaming_MSISDNText = 2131887859;
    public static int Roaming_MobileData_DayPack_Title = 2131887860;
    public static int Roaming_MobileData_Header = 2131887861;
    public static int Roaming_MobileData_Title = 2131887862;
    public static int Roaming_MobileData_WZ1_WZ2_HasDailyPack = 2131887863;
    public static int Roaming_MobileData_WZ3_WZ4_DayPack_Title = 2131887864;
    public static int Roaming_MobileData_WZ3_WZ4_HasDailyPack = 2131887865;
    public static int Roaming_MsgButtonLogout = 2131887866;
    public static int Roaming_MsgButtonMarket = 2131887867;
    public static int Roaming_MsgButtonOK = 2131887868;
    public static int Roaming_MsgErrorAllwaysActive = 2131887869;
    public static int Roaming_MsgErrorDeactive = 2131887870;
    public static int Roaming_MsgErrorNotPossible = 2131887871;
    public static int Roaming_MsgErrorPending = 2131887872;
    public static int Roaming_MsgNoData = 2131887873;
    public static int Roaming_MsgNoRoamingData = 2131887874;
    public static int Roaming_MsgSubNotMobile = 2131887875;
    public static int Roaming_MsgSuccess = 2131887876;
    public static int Roaming_MsgSuccessTitle = 2131887877;
    public static int Roaming_MsgTitle = 2131887878;
    public static int Roaming_PackStateActive = 2131887879;
    public static int Roaming_PackStateActiveTo = 2131887880;
    public static int Roaming_PackStateInDeactivation = 2131887881;
    public static int Roaming_PriceListInfo = 2131887882;
    public static int Roaming_RecommTitle = 2131887883;
    public static int Roaming_RecommendationChangeText = 2131887884;
    public static int Roaming_RecommendationCompositeText = 2131887885;
    /**
     * This is the highest id. The table holds 2131887886 − 2131887563 + 1 = 324 entries. That
     * leaves 2147483647 − 2131887886 = 15,595,761 values of headroom below Integer.MAX_VALUE, so
     * appending more ids cannot overflow an int.
     */
    public static int Roaming_RecommendationCompositeTitle = 2131887886;
}
