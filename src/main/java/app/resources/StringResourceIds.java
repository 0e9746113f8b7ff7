package app.resources;

/**
 * String resource identifiers for the app's screens.
 */
public abstract class StringResourceIds {
    /**
     * Each field is an int exactly one greater than the field declared before it, starting at
     * 2131886080. So no two fields share a value, and each one works as a distinct key, for
     * example in a map from identifier back to name. A value depends only on the field's position
     * in this listing: inserting a declaration and keeping the +1 run shifts every value after it,
     * and a stored copy of an old value would then match a different field. The fields are public
     * static but not final. They are therefore not constant expressions: they cannot be case
     * labels in a switch and are not inlined into callers. An assignment to one from any code
     * changes what every later reader sees. The class is abstract with only static members, so it
     * cannot be instantiated directly and is used through its fields.
     */
    public static int ActionBar_MenuItem_Debug = 2131886080;
    public static int ActionBar_MenuItem_DebugNetLog = 2131886081;
    public static int ActionBar_MenuItem_DebugWebView = 2131886082;
    public static int ActionBar_MenuItem_Delete = 2131886083;
    public static int ActionBar_MenuItem_Exit = 2131886084;
    public static int ActionBar_MenuItem_Forward = 2131886085;
    public static int ActionBar_MenuItem_Help = 2131886086;
    public static int ActionBar_MenuItem_Login = 2131886087;
    public static int ActionBar_MenuItem_Logout = 2131886088;
    public static int ActionBar_MenuItem_Prefs = 2131886089;
    public static int ActionBar_MenuItem_Refresh = 2131886090;
    /**
     * This name is written with a lowercase "l" after "SS"; a reference must use that exact
     * spelling.
     */
    public static int Alert_SSl_Error = 2131886091;
    public static int Alert_Title_Information = 2131886092;
    public static int App_Data_Country = 2131886093;
    public static int App_Data_CountryCode = 2131886094;
    public static int App_Phone_Country_Prefix = 2131886095;
    /**
     * "BalanceApp_Name" comes before every "Balance_" field because 'A' sorts before '_' in
     * character order, which makes it one below Balance_ActiveDateGone.
     */
    public static int BalanceApp_Name = 2131886096;
    public static int Balance_ActiveDateGone = 2131886097;
    public static int Balance_ActiveDateLong = 2131886098;
    public static int Balance_ActiveDateShort = 2131886099;
    public static int Balance_ActiveDateShort_One = 2131886100;
    public static int Balance_ActiveDateToday = 2131886101;
    public static int Balance_ActiveDateYear = 2131886102;
    public static int Balance_BalanceBonusText = 2131886103;
    public static int Balance_BalanceBonusTextWithValue = 2131886104;
    public static int Balance_BalanceBonusTitle = 2131886105;
    public static int Balance_BalanceDateTitle = 2131886106;
    public static int Balance_BalanceTitle = 2131886107;
    /**
     * Worked value: Balance_FAQ is 2131886108, which is 2131886080 + 28, matching its place as the
     * 29th field.
     */
    public static int Balance_FAQ = 2131886108;
    public static int Balance_Help_Title = 2131886109;
    public static int Balance_VoucherButtonText = 2131886110;
    public static int Balance_VoucherEditHint = 2131886111;
    public static int Balance_VoucherInfoHint = 2131886112;
    public static int Balance_VoucherInfoText = 2131886113;
    public static int Balance_VoucherOtherPayments = 2131886114;
    public static int Balance_VoucherTitle = 2131886115;
    public static int Balance_Voucher_MsgErrorNotPossible = 2131886116;
    public static int Balance_Voucher_MsgErrorVoucherDuplicated = 2131886117;
    public static int Balance_Voucher_MsgErrorVoucherExpired = 2131886118;
    public static int Balance_Voucher_MsgErrorVoucherInvalid = 2131886119;
    public static int Balance_Voucher_MsgErrorVoucherMSISDNBlocked = 2131886120;
    public static int Balance_Voucher_MsgErrorVoucherUsedUp = 2131886121;
    public static int Balance_Voucher_MsgSuccess = 2131886122;
    public static int Balance_Voucher_MsgSuccessNoAmount = 2131886123;
    public static int Balance_Voucher_MsgSuccessTitle = 2131886124;
    /**
     * The Html_Text and plain Text variants are separate identifiers with separate values;
     * choosing one does not bring in the other.
     */
    public static int Banking_Fallback_Html_Text = 2131886125;
    public static int Banking_Fallback_Text = 2131886126;
    public static int Banking_Resource_Html_Text = 2131886127;
    public static int Banking_Resource_Text = 2131886128;
    public static int BillAnnualOverview_AmountDue = 2131886129;
    public static int BillAnnualOverview_BalanceDueOpen = 2131886130;
    public static int BillAnnualOverview_Date = 2131886131;
    public static int BillAnnualOverview_InvoiceNumber = 2131886132;
    public static int BillAnnualOverview_NoBillsInfo = 2131886133;
    public static int BillAnnualOverview_NoBillsInfoNextBillData = 2131886134;
    public static int BillAnnualOverview_SelectedYear = 2131886135;
    public static int BillAnnualOverview_TotalSum = 2131886136;
    public static int BillApp_Name = 2131886137;
    public static int BillHelp_Title = 2131886138;
    public static int BillOverview_ButtonPDF_Text = 2131886139;
    public static int BillOverview_MsgDunningStatus_FR = 2131886140;
    public static int BillOverview_MsgDunningStatus_IS = 2131886141;
    public static int BillOverview_MsgDunningStatus_UNKNOWN = 2131886142;
    public static int BillSettings_NotificationForNewBill = 2131886143;
    public static int BillSummary_BillingsButton = 2131886144;
    public static int BillSummary_Bills = 2131886145;
    public static int BillSummary_DateText = 2131886146;
    public static int BillSummary_DateTextTitle = 2131886147;
    public static int BillSummary_Settings = 2131886148;
    public static int BillSummary_Title = 2131886149;
    public static int BillSummary_YearOverview = 2131886150;
    /**
     * "Bill_BillingButton" follows all the "BillS..." names because '_' sorts after uppercase
     * letters. "BillingplanApp_Name" follows it because lowercase letters sort after '_'.
     */
    public static int Bill_BillingButton = 2131886151;
    public static int BillingplanApp_Name = 2131886152;
    public static int Billingplan_ButtonCall = 2131886153;
    /**
     * Each _Fallback field is immediately followed by its _Resource counterpart, so the pair
     * always differ by exactly one (2131886154 and 2131886155 here). The same holds at the
     * OwnNetworkCall and DunningStatus_FR pairs.
     */
    public static int Billingplan_DomesticCall_Fallback = 2131886154;
    public static int Billingplan_DomesticCall_Resource = 2131886155;
    public static int Billingplan_Extra_Info_DunningStatus_FR_Fallback = 2131886156;
    public static int Billingplan_Extra_Info_DunningStatus_FR_Resource = 2131886157;
    public static int Billingplan_Extra_Info_DunningStatus_IS = 2131886158;
    public static int Billingplan_Extra_Info_No_Content = 2131886159;
    public static int Billingplan_Extra_Info_Title = 2131886160;
    public static int Billingplan_Header_Text1 = 2131886161;
    public static int Billingplan_Header_Text3 = 2131886162;
    public static int Billingplan_Header_Text4 = 2131886163;
    public static int Billingplan_Info_Outstanding_Check_Text = 2131886164;
    public static int Billingplan_Info_Outstanding_DirectDebit_Text = 2131886165;
    public static int Billingplan_Info_PaidAmount = 2131886166;
    public static int Billingplan_Info_Text2 = 2131886167;
    public static int Billingplan_Info_Text3 = 2131886168;
    public static int Billingplan_Info_Title = 2131886169;
    public static int Billingplan_List_Title = 2131886170;
    public static int Billingplan_MyHandy_Payment_Name = 2131886171;
    public static int Billingplan_OwnNetworkCall_Fallback = 2131886172;
    public static int Billingplan_OwnNetworkCall_Resource = 2131886173;
    public static int Billingplan_RepairOrder_Title = 2131886174;
    public static int Billingplan_RepairStatus_Title = 2131886175;
    public static int Billingplan_Repair_Title = 2131886176;
    public static int Billingplan_SumInfoText = 2131886177;
    public static int BiometricDescription = 2131886178;
    public static int BiometricNotActivated = 2131886179;
    public static int BookablePacksDetails_Headline = 2131886180;
    /**
     * These three use the prefix "CDEDit_" with an uppercase second D, which is a different name
     * from the "CDEdit_" prefix below. A reference must match the case exactly or it will not
     * compile. They sit ahead of the "CDEdit_" group because the names run in case-sensitive
     * character order, where uppercase letters sort before lowercase. That gives them lower values
     * (2131886181 to 2131886183) than any "CDEdit_" field.
     */
    public static int CDEDit_BankDirectDebitMandatePostPaid = 2131886181;
    public static int CDEDit_BankDirectDebitMandatePrePaid = 2131886182;
    public static int CDEDit_BankDirectDebitSetupNow = 2131886183;
    /**
     * The "CDEdit_" group carries on the numbering with no gap after the "CDEDit_" entries:
     * 2131886184 is one more than 2131886183.
     */
    public static int CDEdit_AddressAdditionalHint = 2131886184;
    public static int CDEdit_AddressCityHint = 2131886185;
    public static int CDEdit_AddressCompanyHint = 2131886186;
    public static int CDEdit_AddressHouseNoHint = 2131886187;
    public static int CDEdit_AddressMsgBadData = 2131886188;
    public static int CDEdit_AddressMsgBadDataSingle = 2131886189;
    public static int CDEdit_AddressMsgNotUniqueData = 2131886190;
    public static int CDEdit_AddressMsgRevisedData = 2131886191;
    public static int CDEdit_AddressNameHint = 2131886192;
    public static int CDEdit_AddressPoBoxHint = 2131886193;
    public static int CDEdit_AddressStreetHint = 2131886194;
    public static int CDEdit_AddressSwitcherPoBox = 2131886195;
    public static int CDEdit_AddressSwitcherStreet = 2131886196;
    public static int CDEdit_AddressZipHint = 2131886197;
    public static int CDEdit_BankAccountHint = 2131886198;
    public static int CDEdit_BankAccountHolderHint = 2131886199;
    public static int CDEdit_BankBICHint = 2131886200;
    public static int CDEdit_BankBanknameHint = 2131886201;
    public static int CDEdit_BankBoxTitle = 2131886202;
    public static int CDEdit_BankCreateTitle = 2131886203;
    public static int CDEdit_BankDirectDebitSetupInfo = 2131886204;
    public static int CDEdit_BankEmailHint = 2131886205;
    public static int CDEdit_BankForeignButton = 2131886206;
    public static int CDEdit_BankForeignText = 2131886207;
    public static int CDEdit_BankIBANHint = 2131886208;
    public static int CDEdit_BankInfoText_DSL = 2131886209;
    public static int CDEdit_BankInfoText_MyHandy = 2131886210;
    public static int CDEdit_BankInfoText_Postpaid = 2131886211;
    public static int CDEdit_BankInfoText_Prepaid = 2131886212;
    public static int CDEdit_BankMsgAccountWrong = 2131886213;
    public static int CDEdit_BankMsgAskLeavePrepaid = 2131886214;
    public static int CDEdit_BankMsgBICWrong = 2131886215;
    public static int CDEdit_BankMsgBadData = 2131886216;
    public static int CDEdit_BankMsgBadDataSingle = 2131886217;
    public static int CDEdit_BankMsgDataNotUnique = 2131886218;
    public static int CDEdit_BankMsgIBANForeign = 2131886219;
    public static int CDEdit_BankMsgIBANWrong = 2131886220;
    public static int CDEdit_BankMsgRevisedData = 2131886221;
    public static int CDEdit_BankMsgRoutingWrong = 2131886222;
    public static int CDEdit_BankMsgWriteSuccessPostpaid = 2131886223;
    public static int CDEdit_BankMsgWriteSuccessPrepaid = 2131886224;
    public static int CDEdit_BankRoutingHint = 2131886225;
    public static int CDEdit_BankSwitcherAccount = 2131886226;
    public static int CDEdit_BankSwitcherIBAN = 2131886227;
    public static int CDEdit_BankTitle = 2131886228;
    public static int CDEdit_BillAddressAdditionalInfo = 2131886229;
    public static int CDEdit_BillAddressBoxTitle = 2131886230;
    public static int CDEdit_BillAddressTitle = 2131886231;
    public static int CDEdit_BillAdviseBoxTitle = 2131886232;
    public static int CDEdit_BillAdviseButtonBillAddress = 2131886233;
    public static int CDEdit_BillAdviseButtonBillType = 2131886234;
    public static int CDEdit_BillAdviseInfo = 2131886235;
    public static int CDEdit_BillAdviseTitle = 2131886236;
    public static int CDEdit_BillNotificationEmail = 2131886237;
    public static int CDEdit_BillNotificationEmailHint = 2131886238;
    public static int CDEdit_BillNotificationInfo = 2131886239;
    public static int CDEdit_BillNotificationSMS = 2131886240;
    public static int CDEdit_BillNotificationSMSMsgNDCWrong = 2131886241;
    public static int CDEdit_BillNotificationSMSMsgSubscriberNumberWrong = 2131886242;
    public static int CDEdit_BillNotificationSuccess = 2131886243;
    public static int CDEdit_BillNotificationTitle = 2131886244;
    public static int CDEdit_BillTypeCatInfo = 2131886245;
    public static int CDEdit_BillTypeCatTitle = 2131886246;
    public static int CDEdit_BillTypeEmailBoxTitle = 2131886247;
    public static int CDEdit_BillTypeEmailHint = 2131886248;
    public static int CDEdit_BillTypeEmailInfo = 2131886249;
    public static int CDEdit_BillTypeMsgEmailWrong = 2131886250;
    public static int CDEdit_BillTypeMsgWriteSuccess = 2131886251;
    public static int CDEdit_BillTypeSwitchTitle = 2131886252;
    public static int CDEdit_BillTypeTitle = 2131886253;
    public static int CDEdit_BillingAddressMsgWriteSuccess = 2131886254;
    public static int CDEdit_ChangeButton = 2131886255;
    public static int CDEdit_ConfirmButton = 2131886256;
    public static int CDEdit_ContactAddressBoxTitle = 2131886257;
    public static int CDEdit_ContactAddressCheckTitle = 2131886258;
    public static int CDEdit_ContactAddressMsgWriteSuccess = 2131886259;
    public static int CDEdit_ContactAddressMsgWriteSuccessWithBillingAddress = 2131886260;
    public static int CDEdit_ContactAddressTitle = 2131886261;
    public static int CDEdit_EMailNotMigratedConfirmButton = 2131886262;
    public static int CDEdit_EMailNotMigratedNotNowButton = 2131886263;
    public static int CDEdit_EmailBillingBoxTitle = 2131886264;
    public static int CDEdit_EmailContactBoxTitle = 2131886265;
    public static int CDEdit_EmailHint = 2131886266;
    public static int CDEdit_EmailMsgEmailWrong = 2131886267;
    public static int CDEdit_EmailMsgWriteSuccess = 2131886268;
    /**
     * This name differs in spelling from the neighbouring CDEdit_EmailNotMigrated and
     * CDEdit_EmailNotMigratedMsgAskLeave. Each must be written exactly as declared to resolve.
     */
    public static int CDEdit_EmailNotMgratedTitle = 2131886269;
    public static int CDEdit_EmailNotMigrated = 2131886270;
    public static int CDEdit_EmailNotMigratedMsgAskLeave = 2131886271;
    public static int CDEdit_EmailTitle = 2131886272;
    public static int CDEdit_MsgAskLeave = 2131886273;
    public static int CDEdit_MsgAskLeaveButtonLeave = 2131886274;
    public static int CDEdit_MsgAskLeaveTitle = 2131886275;
    public static int CDEdit_MsgEmailWrong = 2131886276;
    public static int CDEdit_MsgTitleWriteFailed = 2131886277;
    public static int CDEdit_MsgTitleWriteSuccess = 2131886278;
    public static int CDEdit_MsgWriteSuccessDefault = 2131886279;
    public static int CDEdit_MsgWriteWriteFailed = 2131886280;
    public static int CDEdit_MsgWriteWriteFailed_Prepaid = 2131886281;
    public static int CDEdit_PhoneBoxTitle = 2131886282;
    public static int CDEdit_PhoneMsgNdcWrong = 2131886283;
    public static int CDEdit_PhoneMsgSubscriberNumberWrong = 2131886284;
    public static int CDEdit_PhoneMsgWriteSuccess = 2131886285;
    public static int CDEdit_PhoneNdcHint = 2131886286;
    public static int CDEdit_PhoneSubscriberNumberHint = 2131886287;
    public static int CDEdit_PhoneTitle = 2131886288;
    public static int Callback_Engine_Book_Callback_Button = 2131886289;
    public static int Callback_Engine_Book_Callback_Cancel_Booked_Callback_Confirmation_Text = 2131886290;
    public static int Callback_Engine_Book_Callback_Cancel_Booked_Callback_Confirmation_Title = 2131886291;
    public static int Callback_Engine_Book_Callback_Cancel_Booked_Callback_Dialog_Positive_Button = 2131886292;
    public static int Callback_Engine_Book_Callback_Cancel_Booked_Callback_Dialog_Text = 2131886293;
    public static int Callback_Engine_Book_Callback_Cancel_Booked_Callback_Dialog_Title = 2131886294;
    public static int Callback_Engine_Book_Callback_Category_Headline = 2131886295;
    public static int Callback_Engine_Book_Callback_Category_Text = 2131886296;
    public static int Callback_Engine_Book_Callback_Created_Button_AddToCalendar = 2131886297;
    public static int Callback_Engine_Book_Callback_Created_Button_Close = 2131886298;
    public static int Callback_Engine_Book_Callback_Created_Calendar_Text = 2131886299;
    public static int Callback_Engine_Book_Callback_Created_Headline = 2131886300;
    public static int Callback_Engine_Book_Callback_Created_Text = 2131886301;
    public static int Callback_Engine_Book_Callback_Created_Text_Thanks = 2131886302;
    public static int Callback_Engine_Book_Callback_Description_Category = 2131886303;
    public static int Callback_Engine_Book_Callback_Description_Headline = 2131886304;
    public static int Callback_Engine_Book_Callback_Description_Hint = 2131886305;
    public static int Callback_Engine_Book_Callback_Description_Max_Character = 2131886306;
    public static int Callback_Engine_Book_Callback_Description_Text = 2131886307;
    public static int Callback_Engine_Book_Callback_Dialog_Category_Closed_Unknown_Button_FAQ = 2131886308;
    public static int Callback_Engine_Book_Callback_Dialog_Category_Closed_Unknown_Button_Shop = 2131886309;
    public static int Callback_Engine_Book_Callback_Dialog_Category_Closed_Unknown_Hint = 2131886310;
    public static int Callback_Engine_Book_Callback_Dialog_Category_Closed_Unknown_Text = 2131886311;
    public static int Callback_Engine_Book_Callback_Dialog_Category_Closed_Unknown_Text_Shop = 2131886312;
    public static int Callback_Engine_Book_Callback_Dialog_Exists_For_Customer_Hint = 2131886313;
    public static int Callback_Engine_Book_Callback_Dialog_Exists_For_Customer_Text = 2131886314;
    public static int Callback_Engine_Book_Callback_Dialog_Push_Not_Allowed_Hint = 2131886315;
    public static int Callback_Engine_Book_Callback_Dialog_Push_Not_Allowed_Text = 2131886316;
    public static int Callback_Engine_Book_Callback_Dialog_Timeslot_Not_Available_Button_Choose = 2131886317;
    public static int Callback_Engine_Book_Callback_Dialog_Timeslot_Not_Available_Button_Find = 2131886318;
    public static int Callback_Engine_Book_Callback_Dialog_Timeslot_Not_Available_Hint = 2131886319;
    public static int Callback_Engine_Book_Callback_Dialog_Timeslot_Not_Available_Text = 2131886320;
    public static int Callback_Engine_Book_Callback_Dialog_Timeslot_Not_Available_Text_Next = 2131886321;
    public static int Callback_Engine_Book_Callback_Summary_Appointment = 2131886322;
    public static int Callback_Engine_Book_Callback_Summary_Appointment_Add = 2131886323;
    public static int Callback_Engine_Book_Callback_Summary_Appointment_Details = 2131886324;
    public static int Callback_Engine_Book_Callback_Summary_Cancel_Booked_Callback = 2131886325;
    public static int Callback_Engine_Book_Callback_Summary_Category = 2131886326;
    public static int Callback_Engine_Book_Callback_Summary_Contact = 2131886327;
    public static int Callback_Engine_Book_Callback_Summary_Contact_Mail = 2131886328;
    public static int Callback_Engine_Book_Callback_Summary_Contact_Phone = 2131886329;
    public static int Callback_Engine_Book_Callback_Summary_Contact_Reminder = 2131886330;
    public static int Callback_Engine_Book_Callback_Summary_Contact_SMS = 2131886331;
    public static int Callback_Engine_Book_Callback_Summary_Description = 2131886332;
    public static int Callback_Engine_Book_Callback_Summary_Headline = 2131886333;
    public static int Callback_Engine_Book_Callback_Text = 2131886334;
    public static int Callback_Engine_Book_Callback_TimeSlot_Empty_Button_FAQ = 2131886335;
    public static int Callback_Engine_Book_Callback_TimeSlot_Empty_Button_Shop = 2131886336;
    public static int Callback_Engine_Book_Callback_TimeSlot_Empty_Head = 2131886337;
    public static int Callback_Engine_Book_Callback_TimeSlot_Empty_Text1 = 2131886338;
    public static int Callback_Engine_Book_Callback_TimeSlot_Empty_Text2 = 2131886339;
    public static int Callback_Engine_Book_Callback_TimeSlot_Empty_Text3 = 2131886340;
    public static int Callback_Engine_Book_Callback_TimeSlot_Headline = 2131886341;
    public static int Callback_Engine_Book_Callback_TimeSlot_Text = 2131886342;
    public static int Callback_Engine_Book_New_Callback_Button = 2131886343;
    public static int Callback_Engine_Book_New_Callback_DSL_Button = 2131886344;
    public static int Callback_Engine_Book_New_Callback_Generic_Button = 2131886345;
    public static int Callback_Engine_Book_New_Callback_Headline = 2131886346;
    public static int Callback_Engine_Book_New_Callback_Mobile_Button = 2131886347;
    public static int Callback_Engine_Book_New_Callback_Text = 2131886348;
    public static int Callback_Engine_Book_New_Callback_Text_Multisubscription_Extra = 2131886349;
    public static int Callback_Engine_Contact_Data_Callback_Headline = 2131886350;
    public static int Callback_Engine_Contact_Data_Callback_Number_Headline = 2131886351;
    public static int Callback_Engine_Contact_Data_Callback_Number_Hint = 2131886352;
    public static int Callback_Engine_Contact_Data_Callback_Number_Title = 2131886353;
    public static int Callback_Engine_Contact_Data_Confirmation_Mail_Headline = 2131886354;
    public static int Callback_Engine_Contact_Data_Confirmation_Mail_Hint = 2131886355;
    public static int Callback_Engine_Contact_Data_Confirmation_Mail_Title = 2131886356;
    public static int Callback_Engine_Contact_Data_Number_Error = 2131886357;
    public static int Callback_Engine_Contact_Data_Reminder_Headline = 2131886358;
    public static int Callback_Engine_Contact_Data_Reminder_Hint = 2131886359;
    public static int Callback_Engine_Contact_Data_Reminder_Sms = 2131886360;
    public static int Callback_Engine_Contact_Data_Reminder_Title = 2131886361;
    public static int Callback_Engine_Main_Title = 2131886362;
    public static int Callback_Engine_Not_Available = 2131886363;
    public static int Callback_Service_Intent_Name = 2131886364;
    public static int ChangePasswordBoxTitle = 2131886365;
    public static int ChangePasswordChangePassword = 2131886366;
    public static int ChangePasswordChangePasswordNow = 2131886367;
    public static int ChangePasswordCurrentPasswordHint = 2131886368;
    /**
     * This last field is 2131886369, which is 289 above the first value, so the class declares 290
     * identifiers. The highest value is still 15597278 below Integer.MAX_VALUE (2147483647), so
     * continuing the +1 run cannot overflow an int for any realistic number of additions.
     */
    public static int ChangePasswordForTheContract = 2131886369;
}
