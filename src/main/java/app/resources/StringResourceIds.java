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

    // Int constants that give the resource IDs of string entries, from the ChangePassword keys through the Cont_SIM_Call_Settings keys.

    /**
     * These fields are static but not final, so none is a constant expression. A caller reads the
     * current value at run time instead of having the number copied into its own class. None can
     * be a switch case label or an annotation element value. Any code with access can reassign
     * one, and every later reader then sees the new number. Because the class is abstract and
     * every member is static, the IDs are read through the class name rather than an instance.
     */
    public static int ChangePasswordInstructionForNewPassword = 2131886370;
    public static int ChangePasswordSavePassword = 2131886371;
    public static int ChangePasswordSelectNewPasswordHint = 2131886372;
    public static int ChangePasswordSetNewPassword = 2131886373;
    /**
     * The names are ordered by character code, case-sensitively, and the IDs rise in that same
     * order. 'P' (0x50) sorts before '_' (0x5F), which is why the ChangePassword entries
     * (2131886370 to 2131886373) come before Change_Email, which starts at 2131886374.
     */
    public static int Change_Email_Confirmation_Button_Link_Text = 2131886374;
    public static int Change_Email_Confirmation_Intro_Text = 2131886375;
    public static int Change_Email_Email_Exists = 2131886376;
    public static int Change_Email_Email_Token_Error_Msg = 2131886377;
    public static int Change_Email_Email_Token_Expired_Title = 2131886378;
    public static int Change_Email_Email_Token_Invalid_Title = 2131886379;
    public static int Change_Email_Flow_Token_Invalid = 2131886380;
    public static int Change_Email_Intro_Headline = 2131886381;
    public static int Change_Email_Intro_Text = 2131886382;
    public static int Change_Email_Success_Intro_Headline = 2131886383;
    public static int Change_Email_Validation_Text = 2131886384;
    /**
     * Common comes before every Cont name because 'm' sorts below 'n'.
     */
    public static int Common_Back = 2131886385;
    public static int Common_Error = 2131886386;
    public static int Common_Forward = 2131886387;
    public static int Common_Minutes_Abbrevation = 2131886388;
    public static int Common_TaxInfo = 2131886389;
    /**
     * ContApp and ContPackDetailsApp sit ahead of the Cont_ run because both 'A' and 'P' sort
     * below '_'.
     */
    public static int ContApp_Name = 2131886390;
    public static int ContApp_Third_Party_Name = 2131886391;
    public static int ContPackDetailsApp_Name = 2131886392;
    public static int Cont_CNS_Link = 2131886393;
    public static int Cont_CNS_activation1 = 2131886394;
    public static int Cont_CNS_activation2 = 2131886395;
    public static int Cont_CNS_bottom_text = 2131886396;
    public static int Cont_CNS_info_text = 2131886397;
    public static int Cont_CNS_mobile_number = 2131886398;
    public static int Cont_CNS_number = 2131886399;
    public static int Cont_CNS_top_text = 2131886400;
    public static int Cont_Change = 2131886401;
    public static int Cont_ChangeTariff = 2131886402;
    public static int Cont_ContractDurationMONTH = 2131886403;
    public static int Cont_DSLContractTitle = 2131886404;
    public static int Cont_DSLDetailsTitle = 2131886405;
    public static int Cont_DSLPacksTitle = 2131886406;
    public static int Cont_DSLTariffTitle = 2131886407;
    public static int Cont_Default_Cancellation_Text = 2131886408;
    public static int Cont_Details = 2131886409;
    public static int Cont_Esim_Card_Activation_Link = 2131886410;
    public static int Cont_Esim_Card_Activation_Usage_Monitor_Alert_Message_Single = 2131886411;
    public static int Cont_FixedLine_NumberRange = 2131886412;
    public static int Cont_FixedLine_Number_Text = 2131886413;
    public static int Cont_FixedLine_Number_Title = 2131886414;
    public static int Cont_JalveNixBillingplanBalanceTitle = 2131886415;
    public static int Cont_JalveNixBillingplanDetailsDetails = 2131886416;
    public static int Cont_JalveNixBillingplanDetailsSumPrice = 2131886417;
    public static int Cont_JalveNixBillingplanDetailsTitle = 2131886418;
    public static int Cont_JalveNixBillingplanGotoBillingPlan = 2131886419;
    public static int Cont_JalveNixBillingplanGotoTheNewestDevices = 2131886420;
    public static int Cont_JalveNixBillingplanItemsTitle = 2131886421;
    public static int Cont_JalveNixBillingplanPaidTitle = 2131886422;
    public static int Cont_JalveNixBillingplanSumTitle = 2131886423;
    public static int Cont_JalveNixBillingplanSummaryButtonTitle = 2131886424;
    public static int Cont_JalveNixBillingplanSummaryContractDetails = 2131886425;
    public static int Cont_JalveNixBillingplanSummaryContractEnd = 2131886426;
    public static int Cont_JalveNixBillingplanSummaryContractNumber = 2131886427;
    public static int Cont_JalveNixBillingplanSummaryContractPaid = 2131886428;
    public static int Cont_JalveNixBillingplanSummaryContractRemainingMonths = 2131886429;
    public static int Cont_JalveNixBillingplanSummaryContractStart = 2131886430;
    public static int Cont_JalveNixBillingplanSummaryMonthlyRate = 2131886431;
    /**
     * A name that is a prefix of another sorts first. So MonthlyRate (2131886431) sits directly
     * before MonthlyRate_Completed (2131886432).
     */
    public static int Cont_JalveNixBillingplanSummaryMonthlyRate_Completed = 2131886432;
    public static int Cont_JalveNixBillingplanSummaryPaymentCancelled = 2131886433;
    public static int Cont_JalveNixBillingplanSummaryPaymentInProgress = 2131886434;
    public static int Cont_JalveNixBillingplanSummaryPaymentNotAvailable = 2131886435;
    public static int Cont_JalveNixBillingplanSummaryRemainder = 2131886436;
    public static int Cont_JalveNixBillingplanSummaryTitle = 2131886437;
    public static int Cont_JalveNixBillingplanSummaryTotalPrice = 2131886438;
    public static int Cont_JalveNixBillingplanSummaryYourDevice = 2131886439;
    public static int Cont_JalveNixBillingplanTitle = 2131886440;
    public static int Cont_JalveNixBillingplanTotalTitle = 2131886441;
    /**
     * The underscore names follow TotalTitle because '_' sorts after every capital letter. The
     * same rule places the Billingplan underscore names before JalveNixContract.
     */
    public static int Cont_JalveNixBillingplan_Help_Title = 2131886442;
    public static int Cont_JalveNixBillingplan_Questions = 2131886443;
    public static int Cont_JalveNixContract_Help_Title = 2131886444;
    public static int Cont_JalveNixContract_Questions = 2131886445;
    public static int Cont_JalveNixDetailsContractDateTitle = 2131886446;
    public static int Cont_JalveNixDetailsContractNoTitle = 2131886447;
    public static int Cont_JalveNixDetailsDurationTitle = 2131886448;
    public static int Cont_JalveNixDetailsFullPriceTitle = 2131886449;
    public static int Cont_JalveNixDetailsMonthlyPaymentTitle = 2131886450;
    public static int Cont_JalveNixDetailsPaymentTypeTitle = 2131886451;
    public static int Cont_JalveNixDetailsPrepaymentTitle = 2131886452;
    public static int Cont_JalveNixDetailsTitle = 2131886453;
    public static int Cont_JalveNixInfoTitle = 2131886454;
    public static int Cont_JalveNix_Payment_Check_Email_Headline = 2131886455;
    public static int Cont_JalveNix_Payment_Contract_Date = 2131886456;
    public static int Cont_JalveNix_Payment_Contract_Number = 2131886457;
    public static int Cont_JalveNix_Payment_Email_Title = 2131886458;
    public static int Cont_JalveNix_Payment_Error_Message_Already_Exists = 2131886459;
    public static int Cont_JalveNix_Payment_Error_Message_Missing_Email = 2131886460;
    public static int Cont_JalveNix_Payment_Error_Message_Technical_Error = 2131886461;
    public static int Cont_JalveNix_Payment_Error_Title_Default = 2131886462;
    public static int Cont_JalveNix_Payment_Error_Title_Email_Required = 2131886463;
    public static int Cont_JalveNix_Payment_Error_Title_In_Progress = 2131886464;
    public static int Cont_JalveNix_Payment_Headline = 2131886465;
    public static int Cont_JalveNix_Payment_Intro = 2131886466;
    public static int Cont_JalveNix_Payment_Model_IMEI = 2131886467;
    public static int Cont_JalveNix_Payment_Model_Name = 2131886468;
    public static int Cont_JalveNix_Payment_Note = 2131886469;
    public static int Cont_JalveNix_Payment_Send_Button = 2131886470;
    public static int Cont_JalveNix_Payment_Status_Cancelled_Title = 2131886471;
    public static int Cont_JalveNix_Payment_Status_Completed_Title = 2131886472;
    public static int Cont_JalveNix_Payment_Status_In_Progress_Title = 2131886473;
    public static int Cont_JalveNix_Payment_Status_Label = 2131886474;
    public static int Cont_JalveNix_Payment_Success_Message = 2131886475;
    public static int Cont_JalveNix_Payment_Switcher_Title = 2131886476;
    public static int Cont_InternationalDataButtonUpselling = 2131886477;
    public static int Cont_InternationalPhoneButtonUpselling = 2131886478;
    /**
     * The singular and plural durations are separate entries with separate IDs, for example Day at
     * 2131886479 and Days at 2131886480.
     */
    public static int Cont_ItemDurationDay = 2131886479;
    public static int Cont_ItemDurationDays = 2131886480;
    public static int Cont_ItemDurationMonth = 2131886481;
    public static int Cont_ItemDurationMonths = 2131886482;
    public static int Cont_ItemDurationNone = 2131886483;
    public static int Cont_ItemDurationUDOPack = 2131886484;
    public static int Cont_ItemTitleContractCancellationPeriod = 2131886485;
    public static int Cont_ItemTitleContractDeviceIMEI = 2131886486;
    public static int Cont_ItemTitleContractLatestCancellationDate = 2131886487;
    public static int Cont_ItemTitleContractPaymentTypeCHECK = 2131886488;
    public static int Cont_ItemTitleContractPaymentTypeDIRECT_DEBIT = 2131886489;
    public static int Cont_ItemTitleContractPeriodEnd = 2131886490;
    public static int Cont_ItemTitleContractPeriodStart = 2131886491;
    public static int Cont_ItemTitleContractPrice = 2131886492;
    public static int Cont_ItemTitleContractRenewableDate = 2131886493;
    public static int Cont_ItemTitleContractRenewableNo = 2131886494;
    public static int Cont_ItemTitleContractRenewableYes = 2131886495;
    public static int Cont_ItemTitleDataFlat = 2131886496;
    public static int Cont_ItemTitleDuration = 2131886497;
    public static int Cont_ItemTitleFixedNetAddress = 2131886498;
    public static int Cont_ItemTitleFixedNetNumber = 2131886499;
    public static int Cont_MiscUpselling = 2131886500;
    public static int Cont_MobileContractTitle = 2131886501;
    public static int Cont_MobileEndeMindestvertragslaufzeit = 2131886502;
    public static int Cont_MobileInfoTitle = 2131886503;
    public static int Cont_MobileNonUdpContractTitle = 2131886504;
    public static int Cont_MobilePackBookedTitle = 2131886505;
    public static int Cont_MobilePacksCompositeTitle = 2131886506;
    public static int Cont_MobilePacksDataTitle = 2131886507;
    public static int Cont_MobilePacksMiscTitle = 2131886508;
    public static int Cont_MobilePacksRoamingCompositeTitle = 2131886509;
    public static int Cont_MobilePacksRoamingDataTitle = 2131886510;
    public static int Cont_MobilePacksRoamingTitle = 2131886511;
    public static int Cont_MobilePacksRoamingVoiceSMSTitle = 2131886512;
    public static int Cont_MobilePacksSMSTitle = 2131886513;
    public static int Cont_MobilePacksTitle = 2131886514;
    public static int Cont_MobilePacksVoiceTitle = 2131886515;
    public static int Cont_MobileTariffTitle = 2131886516;
    public static int Cont_Multi_Card_Button_Link = 2131886517;
    public static int Cont_NationalDataButtonUpselling = 2131886518;
    /**
     * REPLACE_SIM comes before the whole Order_SIM run because 'R' sorts below 'S'. The
     * Cont_Replace_SIM entries further down use a different prefix and form their own group.
     */
    public static int Cont_Order_REPLACE_SIM_Button_Link = 2131886519;
    public static int Cont_Order_SIM_Address_Change_Desc_Header = 2131886520;
    public static int Cont_Order_SIM_Address_Change_Desc_Text = 2131886521;
    public static int Cont_Order_SIM_Address_Change_Header = 2131886522;
    public static int Cont_Order_SIM_Address_Change_Title = 2131886523;
    public static int Cont_Order_SIM_Bill_Details = 2131886524;
    public static int Cont_Order_SIM_Bill_Item_Desc = 2131886525;
    public static int Cont_Order_SIM_Bill_Item_Multi_Desc = 2131886526;
    public static int Cont_Order_SIM_Bill_Item_Price = 2131886527;
    public static int Cont_Order_SIM_Bill_Item_Price_Free = 2131886528;
    public static int Cont_Order_SIM_Bill_Item_Price_Monthly = 2131886529;
    public static int Cont_Order_SIM_Bill_Item_Price_Once = 2131886530;
    public static int Cont_Order_SIM_Bill_Shipping_Desc = 2131886531;
    public static int Cont_Order_SIM_Bill_Shipping_Price = 2131886532;
    public static int Cont_Order_SIM_Bill_Sum_Desc = 2131886533;
    public static int Cont_Order_SIM_Bill_Sum_Free_Info = 2131886534;
    public static int Cont_Order_SIM_Bill_Sum_Price = 2131886535;
    public static int Cont_Order_SIM_Bill_Sum_Price_Free = 2131886536;
    public static int Cont_Order_SIM_Bill_Sum_Price_Monthly = 2131886537;
    public static int Cont_Order_SIM_Bill_Sum_Price_Monthly_foot = 2131886538;
    public static int Cont_Order_SIM_Button_Link = 2131886539;
    public static int Cont_Order_SIM_Button_wo_multi_Link_old = 2131886540;
    public static int Cont_Order_SIM_Detail_Desc1 = 2131886541;
    public static int Cont_Order_SIM_Detail_Desc2 = 2131886542;
    public static int Cont_Order_SIM_Detail_Desc3 = 2131886543;
    public static int Cont_Order_SIM_Detail_Desc_Header1 = 2131886544;
    public static int Cont_Order_SIM_Detail_Desc_Header2 = 2131886545;
    public static int Cont_Order_SIM_Detail_Header = 2131886546;
    public static int Cont_Order_SIM_Detail_List1 = 2131886547;
    public static int Cont_Order_SIM_Detail_List2 = 2131886548;
    /**
     * Lower-case 'p' sorts after every capital letter, so Detail_price follows Detail_List2 rather
     * than Detail_Header.
     */
    public static int Cont_Order_SIM_Detail_price = 2131886549;
    public static int Cont_Order_SIM_Detail_price_monthly = 2131886550;
    public static int Cont_Order_SIM_Detail_price_monthly_tag = 2131886551;
    public static int Cont_Order_SIM_Detail_price_tag = 2131886552;
    public static int Cont_Order_SIM_Final_Change_Address = 2131886553;
    public static int Cont_Order_SIM_Final_Change_Address_Btn = 2131886554;
    public static int Cont_Order_SIM_Final_Overview_Btn_Free = 2131886555;
    public static int Cont_Order_SIM_Final_Overview_Header = 2131886556;
    public static int Cont_Order_SIM_Info = 2131886557;
    /**
     * Upper case sorts before lower case, so MULTI_FAQ (2131886558) comes before Multi_Error_Text
     * (2131886559).
     */
    public static int Cont_Order_SIM_MULTI_FAQ = 2131886558;
    public static int Cont_Order_SIM_Multi_Error_Text = 2131886559;
    public static int Cont_Order_SIM_Name = 2131886560;
    public static int Cont_Order_SIM_Order_Btn = 2131886561;
    public static int Cont_Order_SIM_Order_Header = 2131886562;
    public static int Cont_Order_SIM_Order_Link = 2131886563;
    public static int Cont_Order_SIM_Order_Sub = 2131886564;
    public static int Cont_Order_SIM_Price = 2131886565;
    public static int Cont_Order_SIM_Price_Monthly = 2131886566;
    public static int Cont_Order_SIM_REPLACE_FAQ = 2131886567;
    public static int Cont_Order_SIM_Reauth_Text = 2131886568;
    public static int Cont_Order_SIM_Replace_HeadTitle = 2131886569;
    public static int Cont_Order_SIM_Replace_Link = 2131886570;
    public static int Cont_Order_SIM_Replace_Sub = 2131886571;
    public static int Cont_Order_SIM_Success_Header = 2131886572;
    public static int Cont_Order_SIM_Success_Text = 2131886573;
    /**
     * For the same reason, price_with_currency ends the Order_SIM run at 2131886574, well after
     * Order_SIM_Price at 2131886565.
     */
    public static int Cont_Order_SIM_price_with_currency = 2131886574;
    public static int Cont_PackTitle = 2131886575;
    public static int Cont_RecommButtonTitle = 2131886576;
    public static int Cont_Replace_SIM_Desc = 2131886577;
    public static int Cont_Replace_SIM_Desc_PriceNotValid = 2131886578;
    public static int Cont_Replace_SIM_Desc_Udp = 2131886579;
    public static int Cont_Replace_SIM_Desc_Udp_Free = 2131886580;
    public static int Cont_Replace_SIM_List_Header = 2131886581;
    public static int Cont_Replace_SIM_List_Header_Udp = 2131886582;
    public static int Cont_Replace_SIM_Multi_Header = 2131886583;
    public static int Cont_Replace_SIM_Multi_desc = 2131886584;
    public static int Cont_Replace_SIM_Name = 2131886585;
    public static int Cont_Replace_SIM_Replace_Header = 2131886586;
    public static int Cont_Replace_SIM_Replace_Header_Udp = 2131886587;
    public static int Cont_RoamingRecommButtonTitle = 2131886588;
    public static int Cont_RoamingRecommPackTitle = 2131886589;
    /**
     * The Cont_SIM_Call_Settings group runs from here to the end of the class, covering 2131886590
     * to 2131886644, which is 55 consecutive IDs.
     */
    public static int Cont_SIM_Call_Settings_Arrow_View_Label_Value = 2131886590;
    public static int Cont_SIM_Call_Settings_Call_Blocked_Info_Button = 2131886591;
    public static int Cont_SIM_Call_Settings_Call_Blocked_Info_Text = 2131886592;
    public static int Cont_SIM_Call_Settings_Change_Pin_Button_Text = 2131886593;
    public static int Cont_SIM_Call_Settings_Change_Pin_Text = 2131886594;
    public static int Cont_SIM_Call_Settings_Change_Redirect_Alert_Discard = 2131886595;
    public static int Cont_SIM_Call_Settings_Change_Redirect_Alert_Message = 2131886596;
    public static int Cont_SIM_Call_Settings_Change_Redirect_Alert_Save = 2131886597;
    public static int Cont_SIM_Call_Settings_Change_Redirect_Alert_Title = 2131886598;
    public static int Cont_SIM_Call_Settings_Change_Redirect_Button_Text = 2131886599;
    public static int Cont_SIM_Call_Settings_Change_Redirect_Mailbox_Text = 2131886600;
    public static int Cont_SIM_Call_Settings_Change_Redirect_Phone_Text = 2131886601;
    public static int Cont_SIM_Call_Settings_Conditional_Headline = 2131886602;
    public static int Cont_SIM_Call_Settings_Conditional_Info1 = 2131886603;
    public static int Cont_SIM_Call_Settings_Conditional_Info2 = 2131886604;
    public static int Cont_SIM_Call_Settings_Detail_Subline = 2131886605;
    public static int Cont_SIM_Call_Settings_Headline = 2131886606;
    public static int Cont_SIM_Call_Settings_If_Busy_Text = 2131886607;
    public static int Cont_SIM_Call_Settings_If_Not_Answered_Text = 2131886608;
    public static int Cont_SIM_Call_Settings_If_Unreachable_Subline = 2131886609;
    public static int Cont_SIM_Call_Settings_If_Unreachable_Text = 2131886610;
    public static int Cont_SIM_Call_Settings_Mailbox_Card_Title = 2131886611;
    public static int Cont_SIM_Call_Settings_Mailbox_Headline = 2131886612;
    public static int Cont_SIM_Call_Settings_Mailbox_Name = 2131886613;
    public static int Cont_SIM_Call_Settings_Mailbox_Pin_Title = 2131886614;
    public static int Cont_SIM_Call_Settings_Mailbox_Success_Message = 2131886615;
    public static int Cont_SIM_Call_Settings_Name = 2131886616;
    public static int Cont_SIM_Call_Settings_Phonenumber_Error = 2131886617;
    public static int Cont_SIM_Call_Settings_Pin_Hint = 2131886618;
    public static int Cont_SIM_Call_Settings_Redirect_Always_Name = 2131886619;
    public static int Cont_SIM_Call_Settings_Redirect_Always_Phone_Placeholder = 2131886620;
    public static int Cont_SIM_Call_Settings_Redirect_Always_Title = 2131886621;
    public static int Cont_SIM_Call_Settings_Redirect_Busy_Header = 2131886622;
    public static int Cont_SIM_Call_Settings_Redirect_Busy_Mailbox_Placeholder = 2131886623;
    public static int Cont_SIM_Call_Settings_Redirect_Busy_Placeholder = 2131886624;
    public static int Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Confirmation = 2131886625;
    public static int Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Message = 2131886626;
    public static int Cont_SIM_Call_Settings_Redirect_Change_Settings_Alert_Title = 2131886627;
    /**
     * The Conditional variant sorts after Alert_Title because 'C' follows 'A', even though it
     * reads as a sibling of Alert_Confirmation.
     */
    public static int Cont_SIM_Call_Settings_Redirect_Change_Settings_Conditional_Alert_Confirmation = 2131886628;
    public static int Cont_SIM_Call_Settings_Redirect_Conditional_Name = 2131886629;
    public static int Cont_SIM_Call_Settings_Redirect_Conditional_Title = 2131886630;
    public static int Cont_SIM_Call_Settings_Redirect_Mailbox = 2131886631;
    public static int Cont_SIM_Call_Settings_Redirect_Mailbox_Placeholder = 2131886632;
    public static int Cont_SIM_Call_Settings_Redirect_Mailbox_Seconds = 2131886633;
    public static int Cont_SIM_Call_Settings_Redirect_NotAnswered_Header = 2131886634;
    public static int Cont_SIM_Call_Settings_Redirect_NotAnswered_Mailbox_Placeholder = 2131886635;
    public static int Cont_SIM_Call_Settings_Redirect_NotAnswered_Placeholder = 2131886636;
    public static int Cont_SIM_Call_Settings_Redirect_NotAnswered_SubLine_Mailbox = 2131886637;
    public static int Cont_SIM_Call_Settings_Redirect_NotAnswered_SubLine_Phone = 2131886638;
    public static int Cont_SIM_Call_Settings_Redirect_Number_Placeholder = 2131886639;
    public static int Cont_SIM_Call_Settings_Redirect_Phone_Hint = 2131886640;
    public static int Cont_SIM_Call_Settings_Redirect_SubLine_Always_Mailbox = 2131886641;
    public static int Cont_SIM_Call_Settings_Redirect_SubLine_Always_Phone = 2131886642;
    public static int Cont_SIM_Call_Settings_Redirect_SubLine_Placeholder = 2131886643;
    /**
     * This is the last entry, at 2131886644, which is 274 above the first (2131886370). That gives
     * 275 values for 275 fields, so each field equals the one before it plus one, with no gaps. A
     * name inserted in sorted order keeps that run unbroken only if every later value moves up by
     * one.
     */
    public static int Cont_SIM_Call_Settings_Redirect_Title = 2131886644;

    // Integer resource identifiers for contract, counter, bill, customer data and data provider strings.

    /**
     * These fields are public static ints without final, so they are not compile-time constants.
     * They can't be switch case labels, and an assignment anywhere in the program changes the
     * value every later reader sees. The values rise in ordinal order of the field names, not in
     * declaration order. Name_Change_Headline is 2131886661, but the next declared field,
     * Name_Change_Section_Label, is 2131886664, because Input_Hint (2131886662) and Number_Label
     * (2131886663) sort between them.
     */
    public static int Cont_SIM_Card_Activation_Name_Change_Headline = 2131886661;
    public static int Cont_SIM_Card_Activation_Name_Change_Section_Label = 2131886664;
    public static int Cont_SIM_Card_Activation_Name_Change_Number_Label = 2131886663;
    public static int Cont_SIM_Card_Activation_New_Number_Label = 2131886665;
    public static int Cont_SIM_Card_Activation_Replace_Number_Label = 2131886670;
    public static int Cont_SIM_Card_Activation_Name_Change_Input_Hint = 2131886662;
    public static int Cont_SIM_Card_Activation_Order_Button_Text = 2131886668;
    public static int Cont_SIM_Card_Activation_Order_Change_Name_Success_Title = 2131886669;

    public static int Cont_SIM_Call_Settings_Redirect_Unreachable_Header = 2131886645;
    public static int Cont_SIM_Call_Settings_Redirect_Unreachable_Placeholder = 2131886647;
    public static int Cont_SIM_Call_Settings_Redirect_Unreachable_Mailbox_Placeholder = 2131886646;
    public static int Cont_SIM_Call_Settings_Redirect_condition_forwarding = 2131886648;

    public static int Cont_SIM_Mobile_Link = 2131886686;
    public static int Cont_SIM_Proof_Independent_Link = 2131886692;
    public static int Cont_SIM_Proof_Young_Link = 2131886693;
    public static int Cont_SIM_Proof_Young_Link_DSL = 2131886694;

    public static int Cont_SIM_Card_Activation = 2131886649;
    public static int Cont_SIM_Card_Activation_Button_Text = 2131886653;
    public static int Cont_SIM_Card_Activation_FAQ_Button_Text = 2131886655;

    /**
     * Placeholder ids follow the same name ordering. Card_Name_Placeholder is 2131886654,
     * Iccid_Placeholder is 2131886658 and Multi_Placeholder is 2131886660.
     */
    public static int Cont_SIM_Card_Activation_Card_Name_Placeholder = 2131886654;
    public static int Cont_SIM_Card_Activation_Iccid_Placeholder = 2131886658;
    /**
     * This name uses "Sim" in lower case, and 'i' sorts after 'I', so the name sorts after every
     * "Cont_SIM" name. Its value is 2131886748, one above Cont_SIM_Third_Party_Title (2131886747),
     * not near Cont_SIM_Card_Activation_Iccid_Placeholder (2131886658).
     */
    public static int Cont_Sim_Card_Activation_Iccid_Esim_Placeholder = 2131886748;
    public static int Cont_SIM_Card_Activation_Replacement_Headline = 2131886671;
    public static int Cont_SIM_Card_Activation_Replacement_Placeholder = 2131886672;
    public static int Cont_SIM_Card_Activation_Multi_Placeholder = 2131886660;

    public static int Cont_SIM_Card_Activation_Already_Activated_Title = 2131886652;
    public static int Cont_SIM_Card_Activation_Already_Activated_Text = 2131886651;
    public static int Cont_SIM_Card_Activation_Failed_Title = 2131886657;
    public static int Cont_SIM_Card_Activation_Failed_Text = 2131886656;
    public static int Cont_SIM_Card_Activation_No_Old_Iccid_Title = 2131886667;
    public static int Cont_SIM_Card_Activation_No_Old_Iccid_Text = 2131886666;
    public static int Cont_SIM_Card_Activation_Sepa_Button_Label = 2131886674;
    public static int Cont_SIM_Card_Activation_Sepa_Error_Title = 2131886676;
    public static int Cont_SIM_Card_Activation_Sepa_Error_Text = 2131886675;
    public static int Cont_SIM_Card_Activation_Success_Title = 2131886679;
    public static int Cont_SIM_Card_Activation_Success_Title_Headline = 2131886680;
    public static int Cont_SIM_Card_Activation_Success_Message = 2131886677;

    public static int Cont_SIM_Card_Activation_Link = 2131886659;
    public static int Cont_SIM_Card_Activation_Usage_Monitor_Alert_Button_Text = 2131886681;
    public static int Cont_SIM_Card_Activation_Alert_Message = 2131886650;
    public static int Cont_SIM_Card_Activation_Section_Text = 2131886673;
    public static int Cont_SIM_Card_Activation_Success_Section_Text = 2131886678;
    public static int Cont_SIM_Card_Activation_Usage_Monitor_Alert_Message_Single = 2131886683;
    public static int Cont_SIM_Card_Activation_Usage_Monitor_Alert_Message_Multiple = 2131886682;
    public static int Cont_SIM_Multi_Name = 2131886687;
    public static int Cont_SIM_Replace_Name = 2131886695;
    public static int Cont_SIM_Overview_Headline = 2131886690;
    public static int Cont_SIM_SyleRo_Link = 2131886691;
    public static int Cont_SIM_Reserve_Cancellation_Link = 2131886696;
    public static int Cont_SIM_Reserve_Cancellation_VertageStatus_Link = 2131886697;
    public static int Cont_SIM_Overview_Contract_Headline = 2131886689;

    public static int Cont_SIM_Swap_Number_Link = 2131886717;
    public static int Cont_SIM_Swap_Number_Intro_Headline = 2131886716;
    public static int Cont_SIM_Swap_Number_Conditions_Headline = 2131886700;
    public static int Cont_SIM_Swap_Number_Instruction_1 = 2131886707;
    public static int Cont_SIM_Swap_Number_Instruction_2 = 2131886708;
    public static int Cont_SIM_Swap_Number_Instruction_2_Text = 2131886709;
    public static int Cont_SIM_Swap_Number_Instruction_3 = 2131886710;
    /**
     * Instruction_3_Text is declared before Instruction_3_Headline yet has the larger value,
     * 2131886712 against 2131886711, because "Headline" sorts before "Text".
     */
    public static int Cont_SIM_Swap_Number_Instruction_3_Text = 2131886712;
    public static int Cont_SIM_Swap_Number_Instruction_3_Headline = 2131886711;
    public static int Cont_SIM_Swap_Number_Instruction_4_Text = 2131886714;
    public static int Cont_SIM_Swap_Number_Instruction_4_Headline = 2131886713;
    public static int Cont_SIM_Swap_Number_Instruction_Headline = 2131886715;
    public static int Cont_SIM_Swap_Number_Name = 2131886718;
    public static int Cont_SIM_Swap_Number_Switcher_Text = 2131886719;
    public static int Cont_SIM_Swap_Number_Apply_Button_Text = 2131886699;
    public static int Cont_SIM_Swap_Number_Email_Title = 2131886706;
    public static int Cont_SIM_Swap_Number_Email_Headline = 2131886705;
    public static int Cont_SIM_Swap_Number_Confirmation_Headline = 2131886703;
    public static int Cont_SIM_Swap_Number_Confirmation_CLose_Button_Text = 2131886701;
    public static int Cont_SIM_Swap_Number_Confirmation_Card_Headline = 2131886702;
    public static int Cont_SIM_Swap_Number_Confirmation_Subtitle = 2131886704;

    public static int Cont_SIM_Change_Contract_Holder_Link = 2131886684;

    public static int Cont_SIM_Number_Migration_Link = 2131886688;

    public static int Cont_SIM_Contract_Extension_Link = 2131886685;

    public static int Cont_SIM_Third_Party_Detail_Text_Abo = 2131886727;
    public static int Cont_SIM_Third_Party_Detail_Text_Apps = 2131886728;
    public static int Cont_SIM_Third_Party_Detail_Text_Tickets = 2131886732;
    public static int Cont_SIM_Third_Party_Detail_Text_Shady = 2131886731;
    public static int Cont_SIM_Third_Party_Detail_Text_Donate = 2131886729;
    public static int Cont_SIM_Third_Party_Detail_Text_Info = 2131886730;

    public static int Cont_SIM_Third_Party_Detail_Enabled = 2131886725;
    public static int Cont_SIM_Third_Party_Detail_Disabled = 2131886723;
    public static int Cont_SIM_Third_Party_Detail_Enable = 2131886724;
    public static int Cont_SIM_Third_Party_Detail_Disable = 2131886722;
    public static int Cont_SIM_Third_Party_Detail_Change_Button = 2131886721;
    public static int Cont_SIM_Third_Party_Detail_Subline = 2131886726;
    public static int Cont_SIM_Third_Party_Detail_BackPress_Title = 2131886720;

    public static int Cont_SIM_Third_Party_History_Title1 = 2131886734;
    public static int Cont_SIM_Third_Party_History_Title2 = 2131886735;
    public static int Cont_SIM_Third_Party_History_Title3 = 2131886736;
    public static int Cont_SIM_Third_Party_History_Title4 = 2131886737;
    public static int Cont_SIM_Third_Party_History_HeadLine = 2131886733;

    public static int Cont_SIM_Third_Party_Label = 2131886738;
    public static int Cont_SIM_Third_Party_Link = 2131886739;
    public static int Cont_SIM_Third_Party_Management_Link = 2131886741;
    /**
     * The count text has three separate entries: the general form (2131886743), the "All" form
     * (2131886744) and the "Zero" form (2131886745).
     */
    public static int Cont_SIM_Third_Party_Service_Count = 2131886743;
    public static int Cont_SIM_Third_Party_Service_Count_All = 2131886744;
    public static int Cont_SIM_Third_Party_Service_Count_Zero = 2131886745;
    public static int Cont_SIM_Third_Party_Services = 2131886746;
    public static int Cont_SIM_Third_Party_Title = 2131886747;

    public static int Cont_SIM_Third_Party_Service_Change_Limiter_Message = 2131886742;

    public static int Cont_SIM_Third_Party_Link_In_Invoices = 2131886740;

    public static int Cont_Third_Party_Overview_Abo = 2131886764;

    public static int Cont_Third_Party_Detail_Header_Title = 2131886760;
    public static int Cont_Third_Party_Detail_Call = 2131886754;
    public static int Cont_Third_Party_Detail_Call_Alert_Title = 2131886757;
    public static int Cont_Third_Party_Detail_Call_Alert_Message = 2131886756;
    public static int Cont_Third_Party_Detail_Call_Alert_Button_Text = 2131886755;
    public static int Cont_Third_Party_Detail_Copy = 2131886759;
    public static int Cont_Third_Party_Detail_Copied = 2131886758;
    public static int Cont_Third_Party_Detail_Mail = 2131886761;
    public static int Cont_Third_Party_Detail_Mail_Error = 2131886762;
    public static int Cont_Third_Party_Detail_Web = 2131886763;

    public static int Cont_TariffPacks_DataTitle = 2131886749;
    public static int Cont_TariffPacks_Further = 2131886750;
    public static int Cont_TariffPacks_International_DataTitle = 2131886751;
    public static int Cont_TariffPacks_International_PhoneTitle = 2131886752;

    public static int Cont_Tariff_Multicard = 2131886753;
    public static int Cont_Your_Tariff = 2131886767;

    public static int Cont_ValidTo = 2131886765;
    public static int Counters_AlternativeTitle = 2131886774;
    public static int Counters_CompTitle = 2131886775;
    public static int Counters_CompUnit = 2131886776;
    public static int Counters_DataTitle = 2131886777;
    public static int Counters_DataUnitGB = 2131886778;
    public static int Counters_DataUnitMB = 2131886779;
    public static int Counters_SmsTitle = 2131886787;
    public static int Counters_SmsUnit = 2131886788;
    public static int Counters_MmsUnit = 2131886784;
    public static int Counters_VoiceTitle = 2131886793;
    public static int Counters_MinUnit = 2131886783;
    public static int Counters_FlatInfo = 2131886781;
    public static int Counters_FlatValue = 2131886782;
    /**
     * CountersApp_Name gets 2131886768, below every "Counters_" field, because a capital letter
     * sorts before the underscore.
     */
    public static int CountersApp_Name = 2131886768;
    public static int Counters_ActiveDateLong = 2131886770;
    public static int Counters_ActiveDateShort = 2131886771;
    public static int Counters_ActiveDateToday = 2131886772;
    public static int Counters_ActiveDateGone = 2131886769;
    public static int Counters_ActiveDateYear = 2131886773;
    public static int Counters_TotalInfo = 2131886791;
    public static int Counters_NoPacksInfo = 2131886785;
    public static int Counters_UnitValue = 2131886792;
    public static int Counters_ToppackTitle = 2131886790;

    public static int Counters_DataValue = 2131886780;
    public static int Counters_SmsValue = 2131886789;
    public static int Counters_VoiceValue = 2131886794;
    public static int Counters_RolloverInfo = 2131886786;

    public static int CurrentBills_Itemised = 2131886802;
    public static int CurrentBills_Information = 2131886799;

    /**
     * The two NextBill variants sort right after CurrentBills_Information (2131886799), taking
     * 2131886800 and 2131886801, before CurrentBills_Itemised (2131886802).
     */
    public static int CurrentBills_Information_NextBillMonthend = 2131886800;
    public static int CurrentBills_Information_NextOnlineBillAvailableAt = 2131886801;

    public static int CurrentBills_NoBillsInfoNextBillData = 2131886808;
    public static int CurrentBills_NoBillsInfo = 2131886807;
    public static int CurrentBills_FurtherBills = 2131886798;
    public static int CurrentBills_BillsAreLoading = 2131886796;
    public static int CurrentBills_OverviewOfLastMonth = 2131886809;
    public static int CurrentBills_OverviewOfLastXMonths = 2131886810;
    public static int CurrentBills_Bill = 2131886795;
    public static int CurrentBills_DueTo = 2131886797;
    public static int CurrentBills_LastBill = 2131886803;
    public static int CurrentBills_Questions = 2131886811;
    public static int CurrentBills_SampleInvoice = 2131886812;
    public static int CurrentBills_MigratedFailureInfo = 2131886804;
    public static int CurrentBills_MyHandy = 2131886805;
    public static int CurrentBills_NegativeBillDescription = 2131886806;
    /**
     * This is declared among the bill ids, but its value 2131886698 puts it where its name sorts.
     * That is between Cont_SIM_Reserve_Cancellation_VertageStatus_Link (2131886697) and
     * Cont_SIM_Swap_Number_Apply_Button_Text (2131886699).
     */
    public static int Cont_SIM_Suspend_Subscription = 2131886698;
    /**
     * The value 2131886766 falls between Cont_ValidTo (2131886765) and Cont_Your_Tariff
     * (2131886767), following the names.
     */
    public static int Cont_View_Offer = 2131886766;

    public static int CustDataApp_Name = 2131886813;
    public static int CustDataTab_Title = 2131886815;
    public static int CustDataEditApp_Name = 2131886814;

    public static int CustData_GroupTitleContact = 2131886853;
    public static int CustData_ItemTitleName = 2131886888;
    public static int CustData_ItemTitleEMail = 2131886885;
    public static int CustData_ItemTitleContactAddress = 2131886882;
    public static int CustData_ItemPermissionContactAddress = 2131886862;
    public static int CustData_ItemTitleContactPerson = 2131886883;
    public static int CustData_ItemTitleCompany = 2131886881;
    public static int CustData_ItemTitleContactPhoneNumber = 2131886884;
    public static int CustData_ItemTitleFaxNumber = 2131886887;
    public static int CustData_ItemPermissionContactPhoneNumber = 2131886863;
    public static int CustData_ItemPermissionEMail = 2131886864;
    public static int CustData_ItemVeldeRiaTitle = 2131886865;

    public static int CustData_HeaderO2LoginTitle = 2131886856;
    public static int CustData_HeaderO2ProfilSettingsTitle = 2131886857;
    public static int CustData_ItemPasswordChangeText = 2131886861;
    public static int CustData_ItemEMailLoginTitle = 2131886859;
    public static int CustData_ItemLogin_Management_Title = 2131886860;
    public static int CustData_ItemContactAddressPoBoxText = 2131886858;

    public static int CustData_GroupTitleBillingNotification = 2131886852;
    public static int CustData_ItemTitleNotificationByEMail = 2131886890;
    public static int CustData_ItemTitleNotificationBySMS = 2131886891;

    public static int CustData_GroupTitleBillingData = 2131886851;
    public static int CustData_ItemTitleBillingAddress = 2131886873;
    public static int CustData_ItemTitleBillingAddressNotSet = 2131886874;
    public static int CustData_ItemTitleBillingAddressNotSetCreate = 2131886875;
    public static int CustData_ItemTitleBillingEMail = 2131886879;

    public static int CustData_ItemTitleBillingDelivery = 2131886876;
    public static int CustData_ItemTitleBillingDeliveryPost = 2131886878;
    public static int CustData_ItemTitleBillingDeliveryInternet = 2131886877;

    public static int CustData_Billing_Link_EVN_Headline = 2131886818;

    /**
     * The name contains "Tiltle" as written. Its value 2131886849 follows
     * CustData_GroupTitleBankDataCharge (2131886848), because "Charge" sorts before "Tiltle".
     */
    public static int CustData_GroupTitleBankDataTiltle = 2131886849;
    public static int CustData_GroupTitleMyHandyBankData = 2131886855;
    public static int CustData_ItemTitleBankAccountTitle = 2131886866;
    public static int CustData_ItemTitleBankIBANTitle = 2131886869;
    public static int CustData_ItemTitleBankRoutingTitle = 2131886870;
    public static int CustData_ItemTitleBankBICTitle = 2131886867;
    public static int CustData_ItemTitleBankSepaMandateTitle = 2131886872;
    public static int CustData_ItemTitleBankSepaCreditorTitle = 2131886871;
    public static int CustData_ItemTitleBankBillingEmailTitle = 2131886868;
    public static int CustData_GroupTitleBillingBankData = 2131886850;
    public static int CustData_GroupTitleBankData = 2131886847;
    public static int CustData_GroupTitleBankDataCharge = 2131886848;

    public static int CustData_GroupTitleInvoiceSettings = 2131886854;

    public static int CustData_ItemTitleEqualsBankingTitle = 2131886886;
    public static int CustData_ItemTitleBillingNotification = 2131886880;

    public static int CustData_EditButton = 2131886845;
    public static int CustData_EditMsgAskLeaveTitle = 2131886846;

    public static int CustData_ItemTitleNoBankData = 2131886889;

        public static int CustData_Data_Set_Now_Text = 2131886824;
    public static int CustData_Data_Create_Banking_Text = 2131886819;

        public static int CustData_EVN_Settings_EVN_Activated_Label = 2131886830;

    public static int CustData_EVN_Settings_EVN_Deactivated_Label = 2131886831;

    public static int CustData_Billing_EVN_Number_Settings = 2131886816;
    public static int CustData_Billing_EVN_Settings = 2131886817;

    public static int CustData_EVN_Settings_Intro = 2131886832;
    public static int CustData_EVN_Number_Settings_Intro = 2131886825;
    public static int CustData_EVN_Number_Settings_Intro_Udp = 2131886826;
    public static int CustData_EVN_Settings_Title = 2131886844;
    public static int CustData_EVN_Number_Settings_Title = 2131886828;
    public static int CustData_EVN_Settings_Label = 2131886833;
    public static int CustData_EVN_Number_Settings_Label = 2131886827;
    public static int CustData_EVN_Settings_Policy_Header = 2131886838;
    public static int CustData_EVN_Settings_Policy_Headline_Text = 2131886839;
    public static int CustData_EVN_Settings_Policy_Subline_Text_Part1 = 2131886840;
    public static int CustData_EVN_Settings_Policy_Subline_Text_Part2 = 2131886841;
    public static int CustData_EVN_Settings_Policy_Subline_Text_Part3 = 2131886842;
    public static int CustData_EVN_Settings_Data_Policy_Text = 2131886829;

    public static int CustData_EVN_Settings_Mask_Partial = 2131886837;
    public static int CustData_EVN_Settings_Mask_Clear = 2131886836;

    public static int CustData_Data_Not_Available_Text = 2131886820;
    public static int CustData_Data_Not_Set_Text = 2131886821;
    public static int CustData_Data_SetBankAccount_Now = 2131886822;
    public static int CustData_Data_Set_Now_Banking_Text = 2131886823;

    public static int CustData_EVN_Settings_List_Entry_Entire = 2131886834;
    public static int CustData_EVN_Settings_List_Entry_Shortened = 2131886835;
    public static int CustData_EVN_Settings_Switcher_Label = 2131886843;

    public static int DataAutomatic_Title = 2131886905;
    public static int DataAutomatic_Link = 2131886904;
    public static int DataAutomatic_Activated = 2131886892;
    public static int DataAutomatic_Deactivated = 2131886893;

    public static int DataAutomatic_Dialog_Title = 2131886903;
    public static int DataAutomatic_Dialog_Message = 2131886902;
    public static int DataAutomatic_Dialog_Button_Deactivate = 2131886901;

    public static int DataAutomatic_Deactivation_Success_Title = 2131886900;
    public static int DataAutomatic_Deactivation_Success_Message = 2131886899;

    public static int DataAutomatic_Deactivation_Failed_Title = 2131886896;
    public static int DataAutomatic_Deactivation_Failed_Message = 2131886895;
    public static int DataAutomatic_Deactivation_Button_Text = 2131886894;

    public static int DataAutomatic_Deactivation_InfoBox_Default = 2131886898;
    public static int DataAutomatic_Deactivation_InfoBox = 2131886897;

    public static int DataProvider_Forbidden_Text = 2131886923;
    public static int DataProvider_Deactivated_Text = 2131886919;
    public static int DataProvider_ConnectionFailed_Text = 2131886917;
    public static int DataProvider_BadData_Text = 2131886907;
    public static int DataProvider_ActionView_Failed = 2131886906;
    public static int DataProvider_DataFresh = 2131886918;
    public static int DataProvider_ButtonRetryLater = 2131886909;
    public static int DataProvider_ButtonWebsite = 2131886911;
    public static int DataProvider_ButtonClose = 2131886908;
    public static int DataProvider_ButtonShowData = 2131886910;

    public static int DataProvider_CachedDataInfoText1 = 2131886912;
    public static int DataProvider_CachedDataInfoText2 = 2131886913;
    public static int DataProvider_CachedDataInfoTextFailed = 2131886914;
    public static int DataProvider_CachedDataInfoTextMaintenance = 2131886915;
    public static int DataProvider_CachedDataInfoTextMaintenanceDateTime = 2131886916;

    public static int DataProvider_DefaultTimeFormat = 2131886920;
    public static int DataProvider_FriendlyTimeFormatDateTime = 2131886927;
    /**
     * DataProvider_FriendlyTimeFormat is a prefix of the neighbouring format names, so it sorts
     * first among them. It is declared after FriendlyTimeFormatDateTime but has the lower value,
     * 2131886926 against 2131886927.
     */
    public static int DataProvider_FriendlyTimeFormat = 2131886926;
    public static int DataProvider_FriendlyTimeFormatYesterday = 2131886934;
    public static int DataProvider_FriendlyTimeFormatHours = 2131886929;
    public static int DataProvider_FriendlyTimeFormatMins = 2131886930;
    public static int DataProvider_FriendlyTimeFormatSecs = 2131886932;

    public static int DataProvider_FriendlyDateFormat = 2131886924;
    public static int DataProvider_FriendlyShortDateFormat = 2131886925;
    public static int DataProvider_FriendlyTimeFormatWeeks = 2131886933;
    public static int DataProvider_FriendlyTimeFormatDays = 2131886928;
    public static int DataProvider_FriendlyTimeFormatMonths = 2131886931;

    public static int DataProvider_FeatureCallPhoneNotSupportedTitle = 2131886922;
    public static int DataProvider_FeatureCallPhoneNotSupported = 2131886921;

    /**
     * These four hotline fields are declared in the reverse of their value order. "External" sorts
     * before "Internal" and "Cost" before "Number". So the external cost is 2131886935 and this
     * internal number is 2131886938.
     */
    public static int DataProvider_HotlineInternalNumber = 2131886938;
    public static int DataProvider_HotlineInternalCost = 2131886937;
    public static int DataProvider_HotlineExternalNumber = 2131886936;
    public static int DataProvider_HotlineExternalCost = 2131886935;

    // Maps string resource names to their integer resource IDs. This part lists the IDs for the
    // DataProvider, DataSnack, Deep_Link, Email_Login, EmptyState, Fingerprint, Generic and
    // HelpContact string groups.


  /**
   * Each value follows the Android 0xPPTTEEEE resource ID layout. The package byte is 0x7f, the
   * type byte 0x12 is shared by every field here, and the low 16 bits are the entry index. For
   * 0x7f12035b the entry index is 0x035b, which is 859. Android finds a string from this int
   * alone, so the value must equal the ID that the packaged resource table gives this name. If
   * they differ, the lookup returns another string or throws Resources.NotFoundException. The
   * fields are static but not final, so they are not compile-time constants. They cannot be used
   * as switch case labels, any code can reassign them, and every read sees the current value.
   */
  public static int DataProvider_MaintenanceMsgWithDateTime = 0x7f12035b;

  public static int DataProvider_MaintenanceMsgWithoutDateTime = 0x7f12035c;

  public static int DataProvider_MsgConnectionFailed = 0x7f12035d;

  public static int DataProvider_MsgConnectionFailedPleaseReconnect = 0x7f12035e;

  public static int DataProvider_MsgConnectionFailedTitle = 0x7f12035f;

  public static int DataProvider_MsgJobCanceled = 0x7f120360;

  public static int DataProvider_MsgLoadDataFailed = 0x7f120361;

  public static int DataProvider_MsgLoadDataFailedTitle = 0x7f120362;

  public static int DataProvider_MsgLoadDataNoData = 0x7f120363;

  public static int DataProvider_MsgLoadDataNoDataTitle = 0x7f120364;

  public static int DataProvider_MsgNoConnection = 0x7f120365;

  public static int DataProvider_MsgNoConnection2 = 0x7f120366;

  public static int DataProvider_MsgNoService = 0x7f120367;

  public static int DataProvider_MsgNoServiceTitle = 0x7f120368;

  public static int DataProvider_MsgRequestFailed = 0x7f120369;

  public static int DataProvider_MsgSecuredConnectionFailed = 0x7f12036a;

  public static int DataProvider_MsgValidateDataFailed = 0x7f12036b;

  public static int DataProvider_MsgValidateDataFailedTitle = 0x7f12036c;

  public static int DataProvider_MsgWriteDataFailed = 0x7f12036d;

  public static int DataProvider_MsgWriteDataFailedTitle = 0x7f12036e;

  /**
   * "NoConnection_Text" follows every "Msg" name because 'N' sorts after 'M'. Among the "No"
   * names, "NoDataAvailableInfoText1" comes before "NoData_Text" because 'A' (0x41) is below '_'
   * (0x5F).
   */
  public static int DataProvider_NoConnection_Text = 0x7f12036f;

  public static int DataProvider_NoDataAvailableInfoText1 = 0x7f120370;

  public static int DataProvider_NoDataAvailableInfoText2 = 0x7f120371;

  public static int DataProvider_NoData_Text = 0x7f120372;

  public static int DataProvider_NoService_Text = 0x7f120373;

  public static int DataProvider_NormalTimeStampFormat = 0x7f120374;

  public static int DataProvider_PendingOrder_Text = 0x7f120375;

  public static int DataProvider_Progress_Text = 0x7f120376;

  public static int DataProvider_Progress_TextProcess = 0x7f120377;

  public static int DataProvider_Progress_TextValidate = 0x7f120378;

  public static int DataProvider_Progress_TextWrite = 0x7f120379;

  public static int DataProvider_Progress_Title = 0x7f12037a;

  public static int DataProvider_RateMeButtonTextLater = 0x7f12037b;

  public static int DataProvider_RateMeButtonTextNo = 0x7f12037c;

  public static int DataProvider_RateMeButtonTextYes = 0x7f12037d;

  public static int DataProvider_RateMeMarketUrl = 0x7f12037e;

  public static int DataProvider_RateMeText = 0x7f12037f;

  public static int DataProvider_RateMeTitle = 0x7f120380;

  public static int DataProvider_RateMeWebMarketUrl = 0x7f120381;

  public static int DataProvider_ReadCanceled_Text = 0x7f120382;

  public static int DataProvider_ServiceMaintenanceTitle = 0x7f120383;

  public static int DataProvider_ServiceMaintenance_Fallback = 0x7f120384;

  /**
   * 'B' (0x42) sorts below '_' (0x5F). So DataSnackBookApp_Name, DataSnackBooked_Success,
   * DataSnackCancelled_Success and DataSnackDetailsApp_Name all come before the DataSnack_ names,
   * at indices 0x0385 to 0x0388.
   */
  public static int DataSnackBookApp_Name = 0x7f120385;

  public static int DataSnackBooked_Success = 0x7f120386;

  public static int DataSnackCancelled_Success = 0x7f120387;

  public static int DataSnackDetailsApp_Name = 0x7f120388;

  public static int DataSnack_ConditionCycleInfo = 0x7f120389;

  public static int DataSnack_ConditionCycleNone = 0x7f12038a;

  public static int DataSnack_ConditionCycleNoneEnddate = 0x7f12038b;

  public static int DataSnack_ConditionCycleNonePeriod = 0x7f12038c;

  public static int DataSnack_ConditionVolume = 0x7f12038d;

  public static int DataSnack_DetailsBandarole = 0x7f12038e;

  public static int DataSnack_Details_RecommTitle = 0x7f12038f;

  public static int DataSnack_DurationMonth = 0x7f120390;

  public static int DataSnack_RecommTitle = 0x7f120391;

  public static int DataSnack_StateActiveTo = 0x7f120392;

  public static int DataSnack_StateInDeactivation = 0x7f120393;

  /**
   * The Deep_Link_ names follow the DataSnack names because 'e' (0x65) sorts above 'a' (0x61).
   * Their indices run from 0x0394 to 0x03a5 with no gap.
   */
  public static int Deep_Link_Email_Retail_Password_Base_Field_Hint = 0x7f120394;

  public static int Deep_Link_Email_Retail_Password_Header = 0x7f120395;

  public static int Deep_Link_Email_Retail_Password_Help_Text = 0x7f120396;

  public static int Deep_Link_Email_Retail_Password_Title = 0x7f120397;

  public static int Deep_Link_Email_Retail_SMS_Code_Field_Hint = 0x7f120398;

  public static int Deep_Link_Email_Retail_SMS_Code_Wrong = 0x7f120399;

  public static int Deep_Link_Email_Retail_SMS_Email_Field_Hint = 0x7f12039a;

  public static int Deep_Link_Email_Retail_SMS_Header = 0x7f12039b;

  public static int Deep_Link_Email_Retail_SMS_Help_Text = 0x7f12039c;

  public static int Deep_Link_Email_Retail_Start_Crouton_Button = 0x7f12039d;

  public static int Deep_Link_Email_Retail_Start_Crouton_Email_Message = 0x7f12039e;

  public static int Deep_Link_Email_Retail_Start_Crouton_Email_Title = 0x7f12039f;

  public static int Deep_Link_Email_Retail_Start_Crouton_Message = 0x7f1203a0;

  public static int Deep_Link_Email_Retail_Start_Crouton_Title = 0x7f1203a1;

  public static int Deep_Link_Email_Retail_Start_Field_Hint = 0x7f1203a2;

  public static int Deep_Link_Email_Retail_Start_Header = 0x7f1203a3;

  public static int Deep_Link_Email_Retail_Start_Help_Text = 0x7f1203a4;

  public static int Deep_Link_Email_Retail_Start_Number_Existing_Error = 0x7f1203a5;

  /**
   * "EMail_" comes before both "ZalnoRix" and "Email_Login" because 'M' (0x4D) sorts below
   * 'a' (0x61). The order is case-sensitive byte order, not dictionary order. A new name has to be
   * placed by that rule to keep the indices rising with the names.
   */
  public static int EMail_Contact_Header = 0x7f1203a6;

  public static int EMail_Contact_Subheader = 0x7f1203a7;

  public static int EMail_Contact_Title = 0x7f1203a8;

  public static int ZalnoRix2SimCardsAdvantage1 = 0x7f1203a9;

  public static int ZalnoRix2SimCardsAdvantage2 = 0x7f1203aa;

  public static int ZalnoRix2SimCardsAdvantage3 = 0x7f1203ab;

  public static int ZalnoRix2SimCardsAdvantageTitle = 0x7f1203ac;

  public static int ZalnoRix2SimCardsFooter = 0x7f1203ad;

  public static int ZalnoRixOrderDescriptionText = 0x7f1203ae;

  /**
   * The Email_Login_ names come after the ZalnoRix names because 'm' sorts above 'a'. Within
   * the group, "Change" sorts before "Registration" and "Set", and "Value_Not_Set" closes it at
   * 0x03d7.
   */
  public static int Email_Login_Change_Email_Button_Text = 0x7f1203af;

  public static int Email_Login_Change_Email_Header_Title = 0x7f1203b0;

  public static int Email_Login_Change_Email_Resend_Alert_Message = 0x7f1203b1;

  public static int Email_Login_Change_Email_Resend_Alert_Title = 0x7f1203b2;

  public static int Email_Login_Change_Email_Success_Message = 0x7f1203b3;

  public static int Email_Login_Change_Email_Switcher_Text = 0x7f1203b4;

  public static int Email_Login_Registration_Benefits_Email_Login_Card_Header = 0x7f1203b5;

  public static int Email_Login_Registration_Benefits_Email_Login_Float_Label_Hint = 0x7f1203b6;

  public static int Email_Login_Registration_Benefits_Email_Login_Instruction_Text = 0x7f1203b7;

  public static int Email_Login_Registration_Confirmation_Base_Hint = 0x7f1203b8;

  public static int Email_Login_Registration_Confirmation_Button_Return_Text = 0x7f1203b9;

  public static int Email_Login_Registration_Confirmation_Dialog_Message = 0x7f1203ba;

  public static int Email_Login_Registration_Confirmation_Dialog_Title = 0x7f1203bb;

  public static int Email_Login_Registration_Confirmation_Intro1 = 0x7f1203bc;

  public static int Email_Login_Registration_Confirmation_Intro2 = 0x7f1203bd;

  public static int Email_Login_Registration_Confirmation_Repeat_Hint = 0x7f1203be;

  public static int Email_Login_Registration_Confirmation_Switcher_Text = 0x7f1203bf;

  public static int Email_Login_Registration_Email_Invalid_Message = 0x7f1203c0;

  public static int Email_Login_Registration_Entry_Alert_Message = 0x7f1203c1;

  public static int Email_Login_Registration_Entry_Alert_Title = 0x7f1203c2;

  public static int Email_Login_Registration_Final_Intro = 0x7f1203c3;

  public static int Email_Login_Registration_Forward_Anyway_Button_Text = 0x7f1203c4;

  public static int Email_Login_Registration_Iban_Validation_Invalid_Message = 0x7f1203c5;

  public static int Email_Login_Registration_Input_Hint = 0x7f1203c6;

  public static int Email_Login_Registration_Intro1 = 0x7f1203c7;

  public static int Email_Login_Registration_Intro2 = 0x7f1203c8;

  public static int Email_Login_Registration_Intro_Header = 0x7f1203c9;

  public static int Email_Login_Registration_NetworkIdentified_Password_Intro = 0x7f1203ca;

  public static int Email_Login_Registration_NetworkIdentified_Success_Alert_Message = 0x7f1203cb;

  public static int Email_Login_Registration_NetworkIdentified_Success_Alert_Title = 0x7f1203cc;

  public static int Email_Login_Registration_Password_Base_Hint = 0x7f1203cd;

  public static int Email_Login_Registration_Password_Header = 0x7f1203ce;

  public static int Email_Login_Registration_Password_Intro = 0x7f1203cf;

  public static int Email_Login_Registration_Step1_Section = 0x7f1203d0;

  public static int Email_Login_Registration_Step2_Section = 0x7f1203d1;

  public static int Email_Login_Registration_Step3_Section = 0x7f1203d2;

  public static int Email_Login_Registration_Temporary_Password_Hint = 0x7f1203d3;

  public static int Email_Login_Registration_Verification_Success_Message = 0x7f1203d4;

  public static int Email_Login_Registration_Verification_Success_Title = 0x7f1203d5;

  public static int Email_Login_Set_Email_Invalid_Message = 0x7f1203d6;

  public static int Email_Login_Value_Not_Set = 0x7f1203d7;

  public static int Email_Registration_Intent_Name = 0x7f1203d8;

  /**
   * EmptyState_ sorts before Empty_Shops_List because 'S' (0x53) is below '_' (0x5F). For the same
   * reason, every EmptyState_ entry comes first, and Empty_Shops_List takes 0x03f2.
   */
  public static int EmptyState_Benefits_FirstText = 0x7f1203d9;

  public static int EmptyState_Benefits_SecondText = 0x7f1203da;

  public static int EmptyState_Bill_FirstText = 0x7f1203db;

  public static int EmptyState_Bill_SecondText = 0x7f1203dc;

  public static int EmptyState_DefaultText = 0x7f1203dd;

  public static int EmptyState_EVN_FirstText = 0x7f1203de;

  public static int EmptyState_EVN_Hint = 0x7f1203df;

  public static int EmptyState_EVN_HintSimple = 0x7f1203e0;

  public static int EmptyState_EVN_SecondText = 0x7f1203e1;

  public static int EmptyState_FAQ_FirstText = 0x7f1203e2;

  public static int EmptyState_FAQ_SecondText = 0x7f1203e3;

  public static int EmptyState_Order_Finished_FirstText = 0x7f1203e4;

  public static int EmptyState_Order_FirstText = 0x7f1203e5;

  public static int EmptyState_Order_Open_FirstText = 0x7f1203e6;

  public static int EmptyState_Pack_FirstText = 0x7f1203e7;

  public static int EmptyState_Pack_SecondText = 0x7f1203e8;

  public static int EmptyState_Shop_FirstText = 0x7f1203e9;

  public static int EmptyState_Shop_SecondText = 0x7f1203ea;

  public static int EmptyState_ThirdPartyHistory_Button = 0x7f1203eb;

  public static int EmptyState_ThirdPartyHistory_FirstText = 0x7f1203ec;

  public static int EmptyState_ThirdPartyHistory_SecondText = 0x7f1203ed;

  public static int EmptyState_TopupHistory_FirstText = 0x7f1203ee;

  public static int EmptyState_TopupHistory_Hint = 0x7f1203ef;

  public static int EmptyState_TopupHistory_HintSimple = 0x7f1203f0;

  public static int EmptyState_TopupHistory_SecondText = 0x7f1203f1;

  public static int Empty_Shops_List = 0x7f1203f2;

  /**
   * FAQApp_Name comes before FAQViewer_ because 'A' sorts below 'V'. Both "FAQ" names sort before
   * the Fingerprint names because 'A' (0x41) is below 'i' (0x69).
   */
  public static int FAQApp_Name = 0x7f1203f3;

  public static int FAQViewer_Title = 0x7f1203f4;

  public static int FAQViewer_Title_Migrated = 0x7f1203f5;

  public static int FAQViewer_Title_Migrated_Single = 0x7f1203f6;

  /**
   * All Fingerprint names share one prefix and sit in plain byte order. "AskSecureText" sorts
   * before "AskSecureTitle" because 'e' is below 'i'. "PopupButtonCancel" sorts before
   * "PopupButtonOK" because 'C' is below 'O'.
   */
  public static int FingerprintAskSecureText = 0x7f1203f7;

  public static int FingerprintAskSecureTitle = 0x7f1203f8;

  public static int FingerprintConfigFailed = 0x7f1203f9;

  public static int FingerprintDeactivated = 0x7f1203fa;

  public static int FingerprintDescription = 0x7f1203fb;

  public static int FingerprintNoHardware = 0x7f1203fc;

  public static int FingerprintNoPermission = 0x7f1203fd;

  public static int FingerprintNoRegistered = 0x7f1203fe;

  public static int FingerprintNotSecured = 0x7f1203ff;

  public static int FingerprintPopupButtonCancel = 0x7f120400;

  public static int FingerprintPopupButtonOK = 0x7f120401;

  public static int FingerprintPopupFootnote = 0x7f120402;

  public static int FingerprintPopupHeader = 0x7f120403;

  public static int FingerprintPopupText = 0x7f120404;

  public static int FingerprintPopupTitle = 0x7f120405;

  /**
   * This field holds only the int ID of a string resource, not the key text. The text has to be
   * read through the app's resources using this ID. The field sorts before the Generic_ names
   * because the names are ordered by byte value, and uppercase 'O' (0x4F) comes before lowercase
   * 'e' (0x65).
   */
  public static int GOOGLE_MAPS_API_KEY = 0x7f120406;

  public static int Generic_AskDiscardText = 0x7f120407;

  public static int Generic_AskDiscardTitle = 0x7f120408;

  public static int Generic_BandwidthInfo = 0x7f120409;

  public static int Generic_BandwidthThrottledInfo = 0x7f12040a;

  public static int Generic_Call_Hotline_Text = 0x7f12040b;

  public static int Generic_Contact_Data_Confirmation_Mail_Error = 0x7f12040c;

  public static int Generic_Currency_Format = 0x7f12040d;

  public static int Generic_Currency_ZeroText = 0x7f12040e;

  public static int Generic_CycleInfo_Monthly = 0x7f12040f;

  public static int Generic_CycleInfo_MonthlyCap = 0x7f120410;

  public static int Generic_CycleInfo_MonthlyShort = 0x7f120411;

  public static int Generic_CycleInfo_None = 0x7f120412;

  public static int Generic_CycleInfo_NoneCap = 0x7f120413;

  public static int Generic_DateFormat = 0x7f120414;

  public static int Generic_DateFormatZeroLead = 0x7f120415;

  public static int Generic_DateLongFormat = 0x7f120416;

  public static int Generic_DateTimeFormat = 0x7f120417;

  public static int Generic_DayMonthFormat = 0x7f120418;

  public static int Generic_DocumentCanNotBeCreated = 0x7f120419;

  public static int Generic_DocumentCanNotBeOpened = 0x7f12041a;

  public static int Generic_DownloadPDF = 0x7f12041b;

  /**
   * Within Generic_Duration, every singular name sits directly before its plural: Day before Days,
   * Month before Months, Week before Weeks and Year before Years. A shorter name always sorts
   * before a longer name that extends it.
   */
  public static int Generic_DurationCycled = 0x7f12041c;

  public static int Generic_DurationDay = 0x7f12041d;

  public static int Generic_DurationDays = 0x7f12041e;

  public static int Generic_DurationInDeactivation = 0x7f12041f;

  public static int Generic_DurationMonth = 0x7f120420;

  public static int Generic_DurationMonths = 0x7f120421;

  public static int Generic_DurationNone = 0x7f120422;

  public static int Generic_DurationNotCycled = 0x7f120423;

  public static int Generic_DurationOnce = 0x7f120424;

  public static int Generic_DurationTariff = 0x7f120425;

  public static int Generic_DurationWeek = 0x7f120426;

  public static int Generic_DurationWeeks = 0x7f120427;

  public static int Generic_DurationYear = 0x7f120428;

  public static int Generic_DurationYears = 0x7f120429;

  public static int Generic_Login_Now = 0x7f12042a;

  public static int Generic_MsgButtonCancel = 0x7f12042b;

  public static int Generic_MsgButtonClose = 0x7f12042c;

  public static int Generic_MsgButtonContinue = 0x7f12042d;

  public static int Generic_MsgButtonDetails = 0x7f12042e;

  public static int Generic_MsgButtonDoNotAskAgain = 0x7f12042f;

  public static int Generic_MsgButtonExit = 0x7f120430;

  public static int Generic_MsgButtonHotline = 0x7f120431;

  public static int Generic_MsgButtonLeave = 0x7f120432;

  public static int Generic_MsgButtonMarket = 0x7f120433;

  public static int Generic_MsgButtonNo = 0x7f120434;

  public static int Generic_MsgButtonOK = 0x7f120435;

  public static int Generic_MsgButtonProceed = 0x7f120436;

  public static int Generic_MsgButtonRefusal = 0x7f120437;

  public static int Generic_MsgButtonRetry = 0x7f120438;

  public static int Generic_MsgButtonRetryHopeful = 0x7f120439;

  public static int Generic_MsgButtonRevert = 0x7f12043a;

  public static int Generic_MsgButtonSubmit = 0x7f12043b;

  public static int Generic_MsgButtonUnsubscribe = 0x7f12043c;

  public static int Generic_MsgButtonYes = 0x7f12043d;

  public static int Generic_MsgNoMarket = 0x7f12043e;

  public static int Generic_MsgNoPDFReader = 0x7f12043f;

  public static int Generic_MsgPDFNoStorage = 0x7f120440;

  public static int Generic_MsgPDFReadFailed = 0x7f120441;

  public static int Generic_MsgPDFSaveFailed = 0x7f120442;

  public static int Generic_MsgSuccessTitle = 0x7f120443;

  public static int Generic_MsgSuccessTitle_strong = 0x7f120444;

  public static int Generic_MsgTitleHint = 0x7f120445;

  public static int Generic_NoConditionsAvailable = 0x7f120446;

  public static int Generic_NoDataAvailable = 0x7f120447;

  public static int Generic_NoDataAvailableLong = 0x7f120448;

  public static int Generic_NoDataAvailableShort = 0x7f120449;

  public static int Generic_NoNumberProvided = 0x7f12044a;

  public static int Generic_NotKnown = 0x7f12044b;

  public static int Generic_NotProvided = 0x7f12044c;

  public static int Generic_OfferPricePrefix = 0x7f12044d;

  public static int Generic_Ok = 0x7f12044e;

  public static int Generic_Refresh_Now = 0x7f12044f;

  public static int Generic_Save_Button = 0x7f120450;

  public static int Generic_ShowLess = 0x7f120451;

  public static int Generic_ShowMore = 0x7f120452;

  public static int Generic_ShowMore_2 = 0x7f120453;

  public static int Generic_Time = 0x7f120454;

  public static int Generic_TimeFormat = 0x7f120455;

  /**
   * After "Generic_", a lowercase letter sorts after every uppercase one. That is why
   * Generic_bold_html_tags follows Generic_TimeFormat, with the index stepping from 0x0455 to
   * 0x0456. The two lowercase-led names after it keep that order: 'b' before 'e'.
   */
  public static int Generic_bold_html_tags = 0x7f120456;

  public static int Generic_brackets_insertion = 0x7f120457;

  public static int Generic_error_text = 0x7f120458;

  /**
   * HelpContactApp_Name comes before the HelpContact_ names because 'A' (0x41) is below '_'
   * (0x5F). It takes index 0x0459, right after Generic_error_text.
   */
  public static int HelpContactApp_Name = 0x7f120459;

  public static int HelpContact_AppVersion = 0x7f12045a;

  public static int HelpContact_CallHotline = 0x7f12045b;

  public static int HelpContact_ContactChannels = 0x7f12045c;

  public static int HelpContact_ContactExternCost = 0x7f12045d;

  public static int HelpContact_ContactExternNumber = 0x7f12045e;

  public static int HelpContact_ContactExternTitle = 0x7f12045f;

  public static int HelpContact_ContactFixedCost = 0x7f120460;

  public static int HelpContact_ContactFixedNumber = 0x7f120461;

  public static int HelpContact_ContactFixedTitle = 0x7f120462;

  public static int HelpContact_ContactInternCost = 0x7f120463;

  public static int HelpContact_ContactInternNumber = 0x7f120464;

  public static int HelpContact_ContactInternTitle = 0x7f120465;

  public static int HelpContact_ContactInternationalCost = 0x7f120466;

  public static int HelpContact_ContactInternationalNumber = 0x7f120467;

  public static int HelpContact_ContactInternationalTitle = 0x7f120468;

  public static int HelpContact_ContactNationalCost = 0x7f120469;

  public static int HelpContact_ContactNationalNumber = 0x7f12046a;

  public static int HelpContact_ContactNationalTitle = 0x7f12046b;

  public static int HelpContact_ContactTitle = 0x7f12046c;

  public static int HelpContact_Customer_Hotline = 0x7f12046d;

  public static int HelpContact_FAQOverview_FAQAdmin = 0x7f12046e;

  public static int HelpContact_FAQOverview_FAQBalanceAndPrepaid = 0x7f12046f;

  public static int HelpContact_FAQOverview_FAQBill = 0x7f120470;

  public static int HelpContact_FAQOverview_FAQBillingPlan = 0x7f120471;

  public static int HelpContact_FAQOverview_FAQContract = 0x7f120472;

  public static int HelpContact_FAQOverview_FAQForTopic = 0x7f120473;

  public static int HelpContact_FAQOverview_FAQNet = 0x7f120474;

  public static int HelpContact_FAQOverview_FAQService = 0x7f120475;

  public static int HelpContact_FAQOverview_FAQTariffAndOption = 0x7f120476;

  public static int HelpContact_FAQOverview_FAQUsage = 0x7f120477;

  public static int HelpContact_FAQOverview_Title = 0x7f120478;

  public static int HelpContact_GroupTitleContact = 0x7f120479;

  public static int HelpContact_GroupTitleLegalMatters = 0x7f12047a;

  public static int HelpContact_HelpFAQFindTheAnswers = 0x7f12047b;

  public static int HelpContact_HelpFAQQuestions = 0x7f12047c;

  public static int HelpContact_HelpItemCallbackTitle = 0x7f12047d;

  public static int HelpContact_HelpItemDSLInterference = 0x7f12047e;

  public static int HelpContact_HelpItemDigitalFlyerTitle = 0x7f12047f;

  public static int HelpContact_HelpItemDigitalFlyerTitleWebPage = 0x7f120480;

  public static int HelpContact_HelpItemHelpTitle = 0x7f120481;

  public static int HelpContact_HelpItemNetworkTroubleTitle = 0x7f120482;

  public static int HelpContact_HelpItemO2ShopTitle = 0x7f120483;

  public static int HelpContact_HelpItemService = 0x7f120484;

  public static int HelpContact_HelpItemShopfinderTitle = 0x7f120485;

  public static int HelpContact_HelpItemShopfinderWebTitle = 0x7f120486;

  public static int HelpContact_HelpItemTutorialTitle = 0x7f120487;

  public static int HelpContact_HelpTitle = 0x7f120488;

  public static int HelpContact_Hotline_Alert_Button_Text = 0x7f120489;

  public static int HelpContact_Hotline_Alert_Message = 0x7f12048a;

  public static int HelpContact_Hotline_Alert_Title = 0x7f12048b;

  public static int HelpContact_LegalAffairs = 0x7f12048c;

  public static int HelpContact_LegalItemEmailTitle = 0x7f12048d;

  public static int HelpContact_LegalItemImprintTitle = 0x7f12048e;

  public static int HelpContact_LegalItemPrefsTitle = 0x7f12048f;

  public static int HelpContact_LegalItemPrepaidPricingTitle = 0x7f120490;

  public static int HelpContact_LegalItemPrivacyTitle = 0x7f120491;

  public static int HelpContact_LegalItemTermsDescrTitle = 0x7f120492;

  public static int HelpContact_LegalItemTermsProductInfoTitle = 0x7f120493;

  public static int HelpContact_LegalItemTermsRightsTitle = 0x7f120494;

  public static int HelpContact_LegalItemTermsTitle = 0x7f120495;

  public static int HelpContact_No_Data_Message = 0x7f120496;

  /**
   * Lowercase letters after an uppercase prefix still follow byte order. "priceList_button_text"
   * sorts before "priceList_header" because 'b' is below 'h', giving indices 0x0497 and 0x0498.
   */
  public static int HelpContact_PriceAndTariffArchive_priceList_button_text = 0x7f120497;

  /**
   * This is the last entry, with index 0x0498 (1176). From 0x035b to 0x0498 the indices run with
   * no gap and no repeat, so this class holds 1176 − 859 + 1 = 318 fields, one per ID. An added or
   * removed field shows up as a break in that run.
   */
  public static int HelpContact_PriceAndTariffArchive_priceList_header = 0x7f120498;

    /**
     * Holds only static int string ids and declares no constructor. Being abstract, it cannot be
     * instantiated, though it can still be subclassed. The fields are read through the class name, and
     * nothing here depends on instance state.
     */


        /**
         * The ids rise in unbroken steps of one from 2131887257 here to 2131887562 on the last
         * field. That gives 306 fields and 306 distinct values (2131887562 - 2131887257 + 1 =
         * 306), so no two names share an id.
         */
        public static int HelpContact_PriceAndTariffArchive_priceList_infoText = 2131887257;
        public static int HelpContact_PriceAndTariffArchive_tariffArchive_button_text = 2131887258;
        public static int HelpContact_PriceAndTariffArchive_tariffArchive_header = 2131887259;
        public static int HelpContact_PriceAndTariffArchive_tariffArchive_infoText = 2131887260;
        public static int HelpContact_ToTheFAQs = 2131887261;
            public static int HelpViewer_Title = 2131887262;
        public static int HighBill_Details = 2131887263;
            public static int HighBill_Summary_Title = 2131887264;
            public static int HomeApp_Name = 2131887265;
            public static int ItemisedApp_Name = 2131887266;
            public static int Itemised_Amount = 2131887267;
            public static int Itemised_Date = 2131887268;
            public static int Itemised_Duration = 2131887269;
            public static int Itemised_Intro = 2131887270;
            public static int Itemised_Kind = 2131887271;
        public static int Itemised_NoData = 2131887272;
        public static int Itemised_NotEnabledForItemised = 2131887273;
        public static int Itemised_ServiceTypeComposite = 2131887274;
        public static int Itemised_ServiceTypeData = 2131887275;
        public static int Itemised_ServiceTypeMMS = 2131887276;
        public static int Itemised_ServiceTypeSMS = 2131887277;
        public static int Itemised_ServiceTypeUnknown = 2131887278;
        public static int Itemised_ServiceTypeVoice = 2131887279;
        public static int Itemised_Time = 2131887280;
        /**
         * The three PwnedPassword ids are split by role: body, button and title. A caller shows
         * all three separately, so each must keep its own id.
         */
        public static int Login_PwnedPassword_Msg_Body = 2131887281;
        public static int Login_PwnedPassword_Msg_Button = 2131887282;
        public static int Login_PwnedPassword_Msg_Title = 2131887283;
            public static int Mail_Contact_Text = 2131887284;
            public static int Mail_Contact_topic1 = 2131887285;
            public static int Mail_Contact_topic2 = 2131887286;
            public static int Mail_Contact_topic3 = 2131887287;
            public static int Mail_Contact_topic4 = 2131887288;
            public static int Mail_Contact_topic5 = 2131887289;
            public static int Mail_Contact_topic6 = 2131887290;
            public static int MigrationInfoButton = 2131887291;
        public static int MigrationInfoText = 2131887292;
        public static int MigrationInfoTitle = 2131887293;
        public static int Multicard_Settings = 2131887294;
        public static int Multicard_Settings_Call = 2131887295;
        public static int Multicard_Settings_Call_Text = 2131887296;
        public static int Multicard_Settings_Change_Name_Headline = 2131887297;
        public static int Multicard_Settings_Change_Name_Sim_Number = 2131887298;
        public static int Multicard_Settings_Change_Name_Text = 2131887299;
        public static int Multicard_Settings_Change_SIM_Name = 2131887300;
        public static int Multicard_Settings_Change_SIM_Name_headline = 2131887301;
        public static int Multicard_Settings_Headline = 2131887302;
        public static int Multicard_Settings_Location = 2131887303;
        public static int Multicard_Settings_Location_Text = 2131887304;
        public static int Multicard_Settings_Location_Text2 = 2131887305;
        public static int Multicard_Settings_MMS = 2131887306;
        public static int Multicard_Settings_MMS_Text = 2131887307;
        public static int Multicard_Settings_SMS = 2131887308;
        public static int Multicard_Settings_SMS_Text = 2131887309;
        public static int Multicard_Settings_Save = 2131887310;
        public static int Multicard_Settings_Save_Error_Message = 2131887311;
        public static int Multicard_Settings_Save_Error_Title = 2131887312;
        public static int Multicard_Settings_Save_Message = 2131887313;
        public static int Multicard_Settings_Save_Title = 2131887314;
        public static int Multicard_Settings_Text = 2131887315;
        public static int Nav_Footer_Action_Login = 2131887316;
        public static int Nav_Footer_Action_Logout = 2131887317;
        public static int Nav_Header_LoggedOut_Text1 = 2131887318;
        public static int Nav_Header_LoggedOut_Text2 = 2131887319;
        public static int Nav_MenuItem_ActivationOrder = 2131887320;
        public static int Nav_MenuItem_AnualOverview = 2131887321;
        public static int Nav_MenuItem_Balance = 2131887322;
        public static int Nav_MenuItem_Balance_TB = 2131887323;
        public static int Nav_MenuItem_Benefits = 2131887324;
        public static int Nav_MenuItem_Billing = 2131887325;
        public static int Nav_MenuItem_Contract = 2131887326;
        public static int Nav_MenuItem_Contract_NonUdp = 2131887327;
        public static int Nav_MenuItem_Counters = 2131887328;
        public static int Nav_MenuItem_CustomerData = 2131887329;
        public static int Nav_MenuItem_DSLSpeedInfo = 2131887330;
        public static int Nav_MenuItem_Explore = 2131887331;
        public static int Nav_MenuItem_HelpContact = 2131887332;
        public static int Nav_MenuItem_Home = 2131887333;
        public static int Nav_MenuItem_Home_Business = 2131887334;
        public static int Nav_MenuItem_Home_DSL = 2131887335;
        public static int Nav_MenuItem_Home_DSL_TB = 2131887336;
        public static int Nav_MenuItem_Home_JalveNix = 2131887337;
        public static int Nav_MenuItem_Home_JalveNix_TB = 2131887338;
        public static int Nav_MenuItem_Home_Mobile = 2131887339;
        public static int Nav_MenuItem_Home_Prepaid = 2131887340;
        public static int Nav_MenuItem_Imprint = 2131887341;
        public static int Nav_MenuItem_Invoices = 2131887342;
        public static int Nav_MenuItem_ManageSIM = 2131887343;
        public static int Nav_MenuItem_Menu = 2131887344;
        public static int Nav_MenuItem_My_Contract = 2131887345;
        public static int Nav_MenuItem_Netspeed = 2131887346;
        public static int Nav_MenuItem_Orders = 2131887347;
        public static int Nav_MenuItem_Prefs = 2131887348;
        public static int Nav_MenuItem_Priority = 2131887349;
        public static int Nav_MenuItem_Privacy = 2131887350;
        public static int Nav_MenuItem_Roaming = 2131887351;
        public static int Nav_MenuItem_Shop = 2131887352;
        /**
         * The Tabbar variants hold ids separate from the plain Nav_MenuItem names above. For
         * example, Nav_MenuItem_Balance is 2131887322 while Nav_MenuItem_Tabbar_Balance is
         * 2131887354. The two labels can therefore differ, and changing one does not change the
         * other.
         */
        public static int Nav_MenuItem_Tabbar_AnualOverview = 2131887353;
        public static int Nav_MenuItem_Tabbar_Balance = 2131887354;
        public static int Nav_MenuItem_Tabbar_Benefits = 2131887355;
        public static int Nav_MenuItem_Tabbar_Billing = 2131887356;
        public static int Nav_MenuItem_Tabbar_Contract = 2131887357;
        public static int Nav_MenuItem_Tabbar_Explore = 2131887358;
        public static int Nav_MenuItem_Tabbar_Home = 2131887359;
        public static int Nav_MenuItem_TariffPacks = 2131887360;
        public static int Nav_MenuItem_Tutorial = 2131887361;
        public static int Nav_MenuItem_Udp = 2131887362;
        public static int Nav_MenuItem_UdpFunctions = 2131887363;
        public static int Nav_MenuItem_Mibevo = 2131887364;
        public static int Nav_Subselect_DSL_Title = 2131887365;
        public static int Nav_Subselect_LoggedIn_Title = 2131887366;
        public static int Nav_Subselect_Mobile_Title = 2131887367;
        public static int Nav_Subselect_MyHandy_Title = 2131887368;
        public static int Nav_Subselect_New_Subscription_Title = 2131887369;
        public static int NetspeedAddressSearchFailedText = 2131887370;
        public static int NetspeedAddressSearchProgressText = 2131887371;
            public static int NetspeedApp_Name = 2131887372;
            public static int NetspeedCheckApp_Name = 2131887373;
            public static int NetspeedLocationAskText = 2131887374;
        public static int NetspeedLocationAskTitle = 2131887375;
        public static int NetspeedLocationFailedText = 2131887376;
        public static int NetspeedLocationFailedTitle = 2131887377;
        public static int NetspeedLocationPrefsText = 2131887378;
        public static int NetspeedLocationPrefsText2 = 2131887379;
        public static int NetspeedLocationPrefsTitle = 2131887380;
        public static int NetspeedLocationProgressText = 2131887381;
            public static int NetspeedResults_Name = 2131887382;
            public static int Network5gChangeTitle = 2131887383;
            public static int Network5gExtensionTitle = 2131887384;
            public static int NetworkCategoryTitle = 2131887385;
            public static int NetworkCellphoneTipsTitle = 2131887386;
            public static int NetworkHelpCategoryTitle = 2131887387;
            public static int NetworkMapTitle = 2131887388;
            public static int NetworkServiceAppTitle = 2131887389;
            public static int NetworkSpeedCheckTitle = 2131887390;
            public static int NetworkStatusTitle = 2131887391;
            public static int NetworkWlanTelephonyInfoTitle = 2131887392;
        /**
         * The NewLoginChange, NewLoginGeneric, NewLoginHelp and NewLoginReg groups come before
         * every NewLogin_ name. Capital letters sort before the underscore by character code, so
         * the order of the values reflects that rule rather than any grouping by screen.
         */
        public static int NewLoginChange_Msg_Success = 2131887393;
        public static int NewLoginChange_Msg_Title = 2131887394;
        public static int NewLoginChange_Title_Change = 2131887395;
        public static int NewLoginGeneric_ButtonText_report_error = 2131887396;
            /**
             * Under NewLoginGeneric_Msg the names sort by the part after Msg_. For example,
             * ActivationCodeFraud at 2131887397 comes before ActivationCodeGeneric at 2131887398.
             * The same sorting holds within each field group: Loginname, Password, TempPassword
             * and so on.
             */
            public static int NewLoginGeneric_Msg_ActivationCodeFraud = 2131887397;
        public static int NewLoginGeneric_Msg_ActivationCodeGeneric = 2131887398;
            public static int NewLoginGeneric_Msg_AllwaysRegistered = 2131887399;
            public static int NewLoginGeneric_Msg_Birthday_Blocked = 2131887400;
            public static int NewLoginGeneric_Msg_Birthday_Invalid = 2131887401;
            public static int NewLoginGeneric_Msg_Birthday_Invalid_NotAvailable = 2131887402;
            public static int NewLoginGeneric_Msg_ChangeFailedGeneric = 2131887403;
        public static int NewLoginGeneric_Msg_CurrentPassword_Blank = 2131887404;
        public static int NewLoginGeneric_Msg_CurrentPassword_Invalid = 2131887405;
        public static int NewLoginGeneric_Msg_CurrentPassword_TooLong = 2131887406;
        public static int NewLoginGeneric_Msg_CurrentPassword_TooShort = 2131887407;
            public static int NewLoginGeneric_Msg_ForgetFailedGeneric = 2131887408;
        public static int NewLoginGeneric_Msg_Loginname_Blank = 2131887409;
        public static int NewLoginGeneric_Msg_Loginname_Exclusion = 2131887410;
        public static int NewLoginGeneric_Msg_Loginname_Invalid = 2131887411;
        public static int NewLoginGeneric_Msg_Loginname_Invalid_NotRegistered = 2131887412;
        public static int NewLoginGeneric_Msg_Loginname_Invalid_RegistrationNotAllowed = 2131887413;
        public static int NewLoginGeneric_Msg_Loginname_Taken = 2131887414;
        public static int NewLoginGeneric_Msg_Loginname_TooLong = 2131887415;
        public static int NewLoginGeneric_Msg_Loginname_TooShort = 2131887416;
        public static int NewLoginGeneric_Msg_NotRegistered = 2131887417;
        public static int NewLoginGeneric_Msg_Not_Verified = 2131887418;
        public static int NewLoginGeneric_Msg_Not_Verified_Title = 2131887419;
        public static int NewLoginGeneric_Msg_Password_Blank = 2131887420;
        public static int NewLoginGeneric_Msg_Password_Confirmation = 2131887421;
        public static int NewLoginGeneric_Msg_Password_Exclusion = 2131887422;
        public static int NewLoginGeneric_Msg_Password_Invalid = 2131887423;
        public static int NewLoginGeneric_Msg_Password_Invalid_Format = 2131887424;
        public static int NewLoginGeneric_Msg_Password_Invalid_LikeLoginName = 2131887425;
            public static int NewLoginGeneric_Msg_Password_Invalid_TooWeak = 2131887426;
            public static int NewLoginGeneric_Msg_Password_TooLong = 2131887427;
            public static int NewLoginGeneric_Msg_Password_TooShort = 2131887428;
            public static int NewLoginGeneric_Msg_RegFailedGeneric = 2131887429;
        public static int NewLoginGeneric_Msg_TempPassword_BadLength = 2131887430;
        public static int NewLoginGeneric_Msg_TempPassword_Blank = 2131887431;
        public static int NewLoginGeneric_Msg_TempPassword_Blocked = 2131887432;
            public static int NewLoginGeneric_Msg_TempPassword_Invalid = 2131887433;
            public static int NewLoginGeneric_Msg_Title = 2131887434;
            public static int NewLoginGeneric_Msg_Wrong_App = 2131887435;
            public static int NewLoginGeneric_Msg_Wrong_App_Title = 2131887436;
            public static int NewLoginGeneric_Not_Verified_Resend_Button = 2131887437;
        public static int NewLoginGeneric_Not_Verified_Verification_Headline_IBAN = 2131887438;
        public static int NewLoginGeneric_Not_Verified_Verification_Headline_Password = 2131887439;
        public static int NewLoginGeneric_Verification_Success_Alert_Message = 2131887440;
        public static int NewLoginHelp_Login = 2131887441;
            public static int NewLoginHelp_Login_Title = 2131887442;
        public static int NewLoginHelp_Password = 2131887443;
        public static int NewLoginHelp_Password_Title = 2131887444;
            public static int NewLoginHelp_Register = 2131887445;
            public static int NewLoginHelp_Register_Title = 2131887446;
            public static int NewLoginReg_ButtonText_Register = 2131887447;
        public static int NewLoginReg_ButtonText_SetPassword = 2131887448;
            public static int NewLoginReg_HintText_ConfirmPassword = 2131887449;
            public static int NewLoginReg_HintText_EnterPassword = 2131887450;
            public static int NewLoginReg_HintText_Loginname = 2131887451;
            public static int NewLoginReg_HintText_TempPassword = 2131887452;
            public static int NewLoginReg_Msg_Success = 2131887453;
            public static int NewLoginReg_Msg_Title = 2131887454;
        public static int NewLoginReg_Password_Info = 2131887455;
        public static int NewLoginReg_Step1_Box_Title = 2131887456;
        public static int NewLoginReg_Step1_Info1 = 2131887457;
        public static int NewLoginReg_Step1_Info2 = 2131887458;
        public static int NewLoginReg_Step1_Info2Title = 2131887459;
        public static int NewLoginReg_Step2a_Box_Title = 2131887460;
        public static int NewLoginReg_Step2a_Info1 = 2131887461;
        public static int NewLoginReg_Step2b_Box_Title = 2131887462;
        public static int NewLoginReg_Step2b_Info1 = 2131887463;
        public static int NewLoginReg_Step2b_Info2 = 2131887464;
        public static int NewLoginReg_SwitchText_SavePassword = 2131887465;
        public static int NewLoginReg_Title_Register = 2131887466;
        public static int NewLoginReg_Title_Step1 = 2131887467;
        public static int NewLoginReg_Title_Step2 = 2131887468;
        /**
         * From here to the end, every name starts with NewLogin_. These ids follow directly after
         * NewLoginReg_Title_Step2 at 2131887468 with no gap, continuing at 2131887469.
         */
        public static int NewLogin_App_Close = 2131887469;
        public static int NewLogin_Ask_For_Registation_Text = 2131887470;
        public static int NewLogin_Ask_For_Registration_Title = 2131887471;
        public static int NewLogin_Ask_For_ReregisteringFromBlau = 2131887472;
        public static int NewLogin_Ask_For_ReregisteringFromSimyo = 2131887473;
        public static int NewLogin_BlauCustomer_Not_Migrated = 2131887474;
        public static int NewLogin_BlauCustomer_Not_MigratedTitle = 2131887475;
        public static int NewLogin_BlauNotMigrated = 2131887476;
            public static int NewLogin_ButtonText_Forgotten = 2131887477;
            public static int NewLogin_ButtonText_Login = 2131887478;
            public static int NewLogin_ButtonText_Register = 2131887479;
            public static int NewLogin_Customer_Not_Migrated = 2131887480;
        public static int NewLogin_DefaultSalutation = 2131887481;
        public static int NewLogin_GoTo_Registering = 2131887482;
        public static int NewLogin_Goto_Portal = 2131887483;
            public static int NewLogin_Goto_SimyoApp = 2131887484;
            public static int NewLogin_HintText_Loginname = 2131887485;
            public static int NewLogin_HintText_Password = 2131887486;
            public static int NewLogin_HintText_Verification_Email = 2131887487;
            public static int NewLogin_LeagacyBlauApp = 2131887488;
        /**
         * This field is an int id like every other field here. Whatever text the id resolves to is
         * not held in this class.
         */
        public static int NewLogin_LeagacyBlauAppUrl = 2131887489;
            public static int NewLogin_Link_Forgotten = 2131887490;
            public static int NewLogin_Link_Forgotten2 = 2131887491;
        public static int NewLogin_Link_Help = 2131887492;
        public static int NewLogin_Link_Help_Legacy = 2131887493;
            public static int NewLogin_Link_Web = 2131887494;
            public static int NewLogin_Link_Web_Legacy = 2131887495;
            public static int NewLogin_LoginNotAllowedText = 2131887496;
            public static int NewLogin_LoginNotAllowedTitle = 2131887497;
        public static int NewLogin_LoginProgress_Text = 2131887498;
        public static int NewLogin_LogoutProgress_Text = 2131887499;
            public static int NewLogin_MarketNotAvailable = 2131887500;
            public static int NewLogin_MsgAutoLogout = 2131887501;
            public static int NewLogin_MsgAutoLogoutTitle = 2131887502;
        public static int NewLogin_MsgLoginFailedAccountDeactivated = 2131887503;
        public static int NewLogin_MsgLoginFailedAccountDisabled = 2131887504;
        public static int NewLogin_MsgLoginFailedAppNotRegistered = 2131887505;
        public static int NewLogin_MsgLoginFailedInvalidNonce = 2131887506;
        public static int NewLogin_MsgLoginFailedNoData = 2131887507;
        public static int NewLogin_MsgLoginFailedNoService = 2131887508;
        public static int NewLogin_MsgLoginFailedNotPossible = 2131887509;
        public static int NewLogin_MsgLoginFailedNotRegistered = 2131887510;
        public static int NewLogin_MsgLoginFailedPasswordWrong = 2131887511;
        public static int NewLogin_MsgLoginFailedTitle = 2131887512;
        public static int NewLogin_MsgLoginFailedWrongBrand = 2131887513;
        public static int NewLogin_MsgTimedAutoLogout = 2131887514;
        public static int NewLogin_MsgTimedAutoLogoutTitle = 2131887515;
        public static int NewLogin_Msg_Account_Deactivated = 2131887516;
        public static int NewLogin_Msg_Account_Deactivated_Button = 2131887517;
        public static int NewLogin_Msg_Head_Account_Deactivated = 2131887518;
        public static int NewLogin_Msg_Head_Password_Expired = 2131887519;
        public static int NewLogin_Msg_Password_Expired = 2131887520;
        public static int NewLogin_Msg_Password_Expired_Button = 2131887521;
        public static int NewLogin_NewCustomerSalutation = 2131887522;
        public static int NewLogin_RegBlauNotMigrated = 2131887523;
            public static int NewLogin_Registration_Failure_Message = 2131887524;
            public static int NewLogin_SimyoCustomer_Not_Migrated = 2131887525;
            public static int NewLogin_SimyoCustomer_Not_MigratedTitle = 2131887526;
            public static int NewLogin_SwitchText_Fingerprint = 2131887527;
            public static int NewLogin_SwitchText_SavePassword = 2131887528;
            public static int NewLogin_Title = 2131887529;
            public static int NewLogin_UserBlocked_Button_Hotline = 2131887530;
            public static int NewLogin_UserBlocked_Msg = 2131887531;
            public static int NewLogin_UserBlocked_Title = 2131887532;
    /**
     * The NewLogin_Verification names continue the same run of ids in the same sort order, from
     * 2131887533 to 2131887559. Change_Email, Email_Already_Registered, IBAN, New_Password,
     * Password, Title, Unknown_Email and Wrong_Password each sit where their names sort.
     */
    public static int NewLogin_Verification_Change_Email_Button_Text = 2131887533;
    public static int NewLogin_Verification_Change_Email_Footer = 2131887534;
    public static int NewLogin_Verification_Change_Email_Header = 2131887535;
    public static int NewLogin_Verification_Change_Email_Hint = 2131887536;
    public static int NewLogin_Verification_Change_Email_Repeat_Hint = 2131887537;
    public static int NewLogin_Verification_Change_Email_Title = 2131887538;
    public static int NewLogin_Verification_Email_Already_Registered_Alert_Message = 2131887539;
        public static int NewLogin_Verification_Email_Already_Registered_Alert_Title = 2131887540;
        public static int NewLogin_Verification_IBAN_Hint = 2131887541;
        public static int NewLogin_Verification_New_Password_Button_Text = 2131887542;
        public static int NewLogin_Verification_New_Password_Headline = 2131887543;
        public static int NewLogin_Verification_New_Password_Title = 2131887544;
        public static int NewLogin_Verification_Password_Headline = 2131887545;
        public static int NewLogin_Verification_Password_Hint = 2131887546;
        public static int NewLogin_Verification_Password_Info_Text = 2131887547;
        public static int NewLogin_Verification_Password_Title = 2131887548;
        public static int NewLogin_Verification_Title = 2131887549;
        public static int NewLogin_Verification_Unknown_Email_Birthdate_Hint = 2131887550;
        public static int NewLogin_Verification_Unknown_Email_Birthdate_Label = 2131887551;
        public static int NewLogin_Verification_Unknown_Email_Firstname_Hint = 2131887552;
        public static int NewLogin_Verification_Unknown_Email_Headline = 2131887553;
        public static int NewLogin_Verification_Unknown_Email_Name_Label = 2131887554;
        public static int NewLogin_Verification_Unknown_Email_Order_Number_Hint = 2131887555;
        public static int NewLogin_Verification_Unknown_Email_Order_Number_Info_Text = 2131887556;
        public static int NewLogin_Verification_Unknown_Email_Surname_Hint = 2131887557;
        public static int NewLogin_Verification_Unknown_Email_Title = 2131887558;
        public static int NewLogin_Verification_Wrong_Password_Info = 2131887559;
        public static int NewLogin_Welcome_To = 2131887560;
        public static int NewLogin_Wrong_Password_Header = 2131887561;
        /**
         * This is the highest id here, at 2131887562. A field appended after it in sort order
         * would take 2131887563 to keep the run unbroken.
         */
        public static int NewLogin_Wrong_Password_Title = 2131887562;

    /**
     * Holds only static int string-resource ids and is abstract, so it is never instantiated directly.
     * The fields are public and not final, so they are not compile-time constants: they cannot be used
     * as switch case labels, they are read at run time rather than inlined into callers, and any code
     * can reassign them.
     */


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

    /**
     * Abstract with only static fields, so nothing creates an instance and the fields are read through
     * the class name. The fields are public static but not final. Any code can reassign one, and every
     * later read sees the new value. Because they are not constant expressions, Java will not accept
     * them as switch case labels, and each read takes the value current at run time.
     */

	/**
	 * This is the lowest value in the class. Each field below is exactly one higher than the field
	 * above it, with no gaps or repeats. So the 312 fields cover 2131887887 through 2131888198,
	 * and 2131887887 + 311 = 2131888198. A field added here needs a value outside that run, or two
	 * names will share one id.
	 */
	public static int Roaming_RecommendationDataText = 2131887887;
	public static int Roaming_RecommendationDataTitle = 2131887888;
	public static int Roaming_RecommendationVoiceSMSText = 2131887889;
	public static int Roaming_RecommendationVoiceSMSTitle = 2131887890;
	public static int Roaming_SearchHint = 2131887891;
	public static int Roaming_Selected_Country = 2131887892;
	public static int Roaming_SourceTitle = 2131887893;
	public static int Roaming_SpecifiedZonesApp_Name = 2131887894;
	public static int Roaming_SpecifiedZonesTabTitle = 2131887895;
	public static int Roaming_SpecifiedZonesTitle = 2131887896;
	public static int Roaming_SpinnerZoneSelect = 2131887897;
	public static int Roaming_Validation_Notification = 2131887898;
	public static int Roaming_VoiceSMSConditionsDefaultTitle = 2131887899;
	public static int Roaming_VoiceSMSConditionsTitle = 2131887900;
	public static int Roaming_World_Zone_1_Info = 2131887901;
	public static int Roaming_ZoneInfoText = 2131887902;
	public static int Roaming_ZoneInfoText1 = 2131887903;
	public static int Roaming_ZoneInfoTitle = 2131887904;
	public static int Roaming_ZoneTitle = 2131887905;
	public static int ShopFinder_Details_Address_Box_Title = 2131887906;
	public static int ShopFinder_Details_Contact_Box_Title = 2131887907;
	public static int ShopFinder_Details_FB_Button = 2131887908;
	public static int ShopFinder_Details_FB_Headline = 2131887909;
	public static int ShopFinder_Details_Languages_Label = 2131887910;
	public static int ShopFinder_Details_Languages_Placeholder = 2131887911;
	public static int ShopFinder_Details_No_Languages_Placeholder = 2131887912;
	public static int ShopFinder_Details_No_Parking_Placeholder = 2131887913;
	public static int ShopFinder_Details_OpeningHours_Box_Title = 2131887914;
	public static int ShopFinder_Details_Parking_Label = 2131887915;
	public static int ShopFinder_Details_Phone_Button = 2131887916;
	public static int ShopFinder_Details_Phone_Label = 2131887917;
	public static int ShopFinder_Details_Route_Button = 2131887918;
	public static int ShopFinder_Details_Title = 2131887919;
	public static int ShopFinder_Details_Week_Afternoon_Label = 2131887920;
	public static int ShopFinder_Details_Week_Morning_Label = 2131887921;
	public static int ShopFinder_Details_Week_Saturday_Label = 2131887922;
	public static int ShopFinder_Empty_Shops_List_Message = 2131887923;
	public static int ShopFinder_Empty_Shops_List_Title = 2131887924;
	public static int ShopFinder_Filter_Apply_Button = 2131887925;
	public static int ShopFinder_Filter_Header_Title = 2131887926;
	public static int ShopFinder_Filter_Names_Selected = 2131887927;
	public static int ShopFinder_Filter_Number_Selected = 2131887928;
	public static int ShopFinder_Filter_Title = 2131887929;
	public static int ShopFinder_Info_Box_Distance = 2131887930;
	public static int ShopFinder_Init_Status = 2131887931;
	public static int ShopFinder_Initial_Permission_Title = 2131887932;
	public static int ShopFinder_List_Item_Business_Label = 2131887933;
	public static int ShopFinder_List_Item_Premium_Label = 2131887934;
	public static int ShopFinder_Loading_Shops = 2131887935;
	public static int ShopFinder_Location_Failed_Message = 2131887936;
	public static int ShopFinder_Opening_Hours_Closed = 2131887937;
	public static int ShopFinder_Opening_Hours_Closed_Now = 2131887938;
	public static int ShopFinder_Opening_Hours_Not_Available = 2131887939;
	public static int ShopFinder_Opening_Hours_Until = 2131887940;
	public static int ShopFinder_Permission_Negative_Button = 2131887941;
	public static int ShopFinder_Permission_Positive_Button = 2131887942;
	public static int ShopFinder_Route_No_Data = 2131887943;
	public static int ShopFinder_Search_Hint = 2131887944;
	public static int ShopFinder_Shop_Closed = 2131887945;
	public static int ShopFinder_ShowFilters_Button = 2131887946;
	public static int ShopFinder_ShowList_Button = 2131887947;
	public static int Survey_Question1Text = 2131887948;
	public static int Survey_Question2Text = 2131887949;
	public static int Survey_ThanksText = 2131887950;
	public static int Survey_Title = 2131887951;
	/**
	 * "TariffDetailsApp_Name" sorts before "TariffDetails_BaseCycleTitle" because 'A' comes before
	 * '_'. That is why it takes the lower value, 2131887952 against 2131887953.
	 */
	public static int TariffDetailsApp_Name = 2131887952;
	public static int TariffDetails_BaseCycleTitle = 2131887953;
	public static int TariffDetails_BasePriceTitle = 2131887954;
	public static int TariffDetails_DurationDay = 2131887955;
	public static int TariffDetails_DurationDays = 2131887956;
	public static int TariffDetails_DurationMonth = 2131887957;
	public static int TariffDetails_DurationMonths = 2131887958;
	public static int TariffDetails_DurationTitle = 2131887959;
	public static int TariffDetails_DurationYear = 2131887960;
	public static int TariffDetails_DurationYears = 2131887961;
	public static int TariffDetails_EndedAtTitle = 2131887962;
	public static int TariffDetails_MC_Price_Hint = 2131887963;
	public static int TariffDetails_Overview_Questions = 2131887964;
	public static int TariffDetails_PriceTitle = 2131887965;
	/**
	 * The "TariffPack..." names without an underscore after "Pack" come first, since 'A', 'B',
	 * 'F', 'P', 'T' and 'U' all sort before '_'.
	 */
	public static int TariffPackAddPackApp_Name = 2131887966;
	public static int TariffPackAddSelectedPackApp_Name = 2131887967;
	public static int TariffPackBookNewTariffApp_Name = 2131887968;
	public static int TariffPackFurtherPacksApp_Name = 2131887969;
	public static int TariffPackPackDetailsApp_Name = 2131887970;
	public static int TariffPackTariffChangeApp_Name = 2131887971;
	public static int TariffPackTariffDetailsApp_Name = 2131887972;
	public static int TariffPackTariffDetailsApp_Name_New = 2131887973;
	public static int TariffPackUnSubscribeSelectedPackApp_Name = 2131887974;
	/**
	 * "TariffPack_" follows the whole "TariffPackXxx" run and comes before "TariffPacks...",
	 * because '_' falls between uppercase and lowercase letters.
	 */
	public static int TariffPack_Details_InfoTitle = 2131887975;
	/**
	 * "TariffPacks" names start here, after every "TariffPack_" name, since 's' sorts after '_'.
	 * This one is 2131887976, one above TariffPack_Details_InfoTitle.
	 */
	public static int TariffPacksAddPack_IncompatibleAlert = 2131887976;
	public static int TariffPacksAddPack_IncompatibleAlert_Link = 2131887977;
	public static int TariffPacksAddPack_IncompatibleAlert_Title = 2131887978;
	public static int TariffPacksAddPack_MsgErrorBalanceCheckFailed = 2131887979;
	public static int TariffPacksAddPack_MsgErrorDependencyNotFullfilled = 2131887980;
	public static int TariffPacksAddPack_MsgErrorNotOffered = 2131887981;
	public static int TariffPacksAddPack_MsgErrorNotPossible = 2131887982;
	public static int TariffPacksAddPack_MsgErrorPendingOrder = 2131887983;
	public static int TariffPacksAddPack_MsgSuccess = 2131887984;
	public static int TariffPacksAddPack_MsgSuccessTitle = 2131887985;
	public static int TariffPacksAddPack_PackSelection_InfoTitle = 2131887986;
	public static int TariffPacksApp_Name = 2131887987;
	public static int TariffPacksBookTariff_SelectedTariff_InfoTitle = 2131887988;
	public static int TariffPacksTariffChange_MsgErrorNotActive = 2131887989;
	public static int TariffPacksTariffChange_MsgErrorNotAllowed = 2131887990;
	public static int TariffPacksTariffChange_MsgErrorNotPossible = 2131887991;
	public static int TariffPacksTariffChange_MsgSuccess = 2131887992;
	public static int TariffPacksTariffChange_MsgSuccessTitle = 2131887993;
	/**
	 * From here the "TariffPacks_" names follow every "TariffPacksXxx" name, for the same
	 * uppercase-before-underscore reason.
	 */
	public static int TariffPacks_Booked_Until_DeactivationDate = 2131887994;
	public static int TariffPacks_Booked_Until_FrontendDeactivationDate = 2131887995;
	public static int TariffPacks_CancelButtonTitle = 2131887996;
	public static int TariffPacks_CancelPack_Confirmation = 2131887997;
	public static int TariffPacks_CancelPack_ConfirmationWithDate = 2131887998;
	public static int TariffPacks_CancelPack_Date_Placeholder = 2131887999;
	public static int TariffPacks_CancelPack_Message = 2131888000;
	public static int TariffPacks_ChangeTariffButtonTitle = 2131888001;
	public static int TariffPacks_ChangeTariffInfoText = 2131888002;
	public static int TariffPacks_ChangeTariffInfoTitle = 2131888003;
	public static int TariffPacks_ChangeTariffText = 2131888004;
	public static int TariffPacks_ChangeTariffTitle = 2131888005;
	public static int TariffPacks_ChangeTariff_FAQ = 2131888006;
	public static int TariffPacks_ChangeTariff_FAQ_Title = 2131888007;
	public static int TariffPacks_CompositePacksTitle = 2131888008;
	public static int TariffPacks_CurrentTariffTitle = 2131888009;
	public static int TariffPacks_DataPacksTitle = 2131888010;
	public static int TariffPacks_DeletePack_Message = 2131888011;
	public static int TariffPacks_DeletePack_Message_Title = 2131888012;
	public static int TariffPacks_DurationTitle = 2131888013;
	public static int TariffPacks_FAQ = 2131888014;
	public static int TariffPacks_FAQ_Title = 2131888015;
	public static int TariffPacks_GoToPackUnSubscribeButtonTitle = 2131888016;
	public static int TariffPacks_Legal_Headline = 2131888017;
	public static int TariffPacks_MsgNoData = 2131888018;
	public static int TariffPacks_NewTariffsTitle = 2131888019;
	public static int TariffPacks_PackButtonTitle = 2131888020;
	public static int TariffPacks_PackCheckBoxText = 2131888021;
	public static int TariffPacks_PackPriceTitle = 2131888022;
	public static int TariffPacks_PackPriceTitleMonth = 2131888023;
	public static int TariffPacks_PackRecommCompositeTitle = 2131888024;
	public static int TariffPacks_PackRecommDataTitle = 2131888025;
	public static int TariffPacks_PackRecommRoamingSubTitle = 2131888026;
	public static int TariffPacks_PackRecommRoamingTitle = 2131888027;
	public static int TariffPacks_PackRecommSmsTitle = 2131888028;
	public static int TariffPacks_PackRecommVoiceTitle = 2131888029;
	public static int TariffPacks_PackStateActivation = 2131888030;
	public static int TariffPacks_PackStateActivation_in = 2131888031;
	public static int TariffPacks_PackStateActive = 2131888032;
	public static int TariffPacks_PackStateBooked = 2131888033;
	public static int TariffPacks_PackStateDate = 2131888034;
	public static int TariffPacks_PackStateDeactivation = 2131888035;
	public static int TariffPacks_PackStateGrace = 2131888036;
	public static int TariffPacks_PackUnSubscribeButtonTitle = 2131888037;
	public static int TariffPacks_PackUnSubscribeNow_Alert = 2131888038;
	/**
	 * The lowercase "l" in "PacklegalLink" places these five after every "PackU..." name, even
	 * though a case-insensitive sort would put them before "PackPrice...". PacklegalLink1_Title
	 * through PacklegalLink5_Title take 2131888039 through 2131888043 in suffix order.
	 */
	public static int TariffPacks_PacklegalLink1_Title = 2131888039;
	public static int TariffPacks_PacklegalLink2_Title = 2131888040;
	public static int TariffPacks_PacklegalLink3_Title = 2131888041;
	public static int TariffPacks_PacklegalLink4_Title = 2131888042;
	public static int TariffPacks_PacklegalLink5_Title = 2131888043;
	public static int TariffPacks_PacksTitle = 2131888044;
	public static int TariffPacks_PaymentMethodSelection = 2131888045;
	public static int TariffPacks_PaymentMethodSelectionBankSetup = 2131888046;
	public static int TariffPacks_PaymentMethodSelectionHeader = 2131888047;
	public static int TariffPacks_PaymentMethodSelectionText = 2131888048;
	public static int TariffPacks_PriceInfoDaily = 2131888049;
	public static int TariffPacks_PriceInfoDays = 2131888050;
	public static int TariffPacks_PriceInfoMonthly = 2131888051;
	public static int TariffPacks_PriceInfoMonths = 2131888052;
	public static int TariffPacks_PriceInfoNone = 2131888053;
	public static int TariffPacks_PriceInfoWeekly = 2131888054;
	public static int TariffPacks_PriceInfoWeeks = 2131888055;
	public static int TariffPacks_PriceInfoYearly = 2131888056;
	public static int TariffPacks_PriceInfoYears = 2131888057;
	public static int TariffPacks_PriceTitle = 2131888058;
	public static int TariffPacks_RoamingPacksTitle = 2131888059;
	public static int TariffPacks_ShowAllPacks = 2131888060;
	public static int TariffPacks_SmsPacksTitle = 2131888061;
	public static int TariffPacks_TabPacksTitle = 2131888062;
	public static int TariffPacks_TabTariffTitle = 2131888063;
	public static int TariffPacks_TariffChangeButtonTitle = 2131888064;
	public static int TariffPacks_TariffDetails_ChangeTariffButton = 2131888065;
	public static int TariffPacks_TariffDetails_InfoTitle = 2131888066;
	public static int TariffPacks_TariffSelectButtonTitle = 2131888067;
	public static int TariffPacks_Tax_Info = 2131888068;
	public static int TariffPacks_UnSubscribe_InfoTitle = 2131888069;
	public static int TariffPacks_UnSubscribe_RadioLater = 2131888070;
	public static int TariffPacks_UnSubscribe_RadioNow = 2131888071;
	public static int TariffPacks_UnSubscribe_RadioTitle = 2131888072;
	public static int TariffPacks_VoicePacksTitle = 2131888073;
	/**
	 * Underscored names from "Terms_Of_Use" onward keep the same rule. "Terms_Of_Use" itself is
	 * 2131888074, and each longer name starting with "Terms_Of_Use_" follows it.
	 */
	public static int Terms_Of_Use = 2131888074;
	public static int Terms_Of_Use_Accept = 2131888075;
	public static int Terms_Of_Use_Button = 2131888076;
	public static int Terms_Of_Use_Details = 2131888077;
	public static int Terms_Of_Use_Head = 2131888078;
	public static int Third_Party_Payment_ServiceProvider_Placeholder = 2131888079;
	public static int ToolTipDismissButton = 2131888080;
	/**
	 * "UMApp_Name" and the two "UMWidget" names come before every "UM_" name, since 'A' and 'W'
	 * sort before '_'.
	 */
	public static int UMApp_Name = 2131888081;
	public static int UMWidgetRM_Name = 2131888082;
	public static int UMWidget_Name = 2131888083;
	public static int UM_ConfigFlatValueText = 2131888084;
	public static int UM_DSLUsageButtonUpselling = 2131888085;
	/**
	 * The numbered suffixes 0 to 3 have consecutive values, 2131888086 to 2131888089, only because
	 * their names sort next to each other.
	 */
	public static int UM_DSLUsageCycleText0 = 2131888086;
	public static int UM_DSLUsageCycleText1 = 2131888087;
	public static int UM_DSLUsageCycleText2 = 2131888088;
	public static int UM_DSLUsageCycleText3 = 2131888089;
	public static int UM_DSLUsageDataTextEstimated = 2131888090;
	public static int UM_DSLUsageDataTextIncluded = 2131888091;
	public static int UM_DSLUsageDataTextUsed = 2131888092;
	public static int UM_DSLUsageDataTitle = 2131888093;
	public static int UM_DSLUsageFairUseMessageText = 2131888094;
	public static int UM_DSLUsageFairUseMessageTitle = 2131888095;
	public static int UM_DSLUsageHistoryInfoTextFairUse = 2131888096;
	public static int UM_DSLUsageHistoryTitle1 = 2131888097;
	public static int UM_DSLUsageHistoryTitle2 = 2131888098;
	public static int UM_DSLUsageHistory_Name = 2131888099;
	public static int UM_DSLUsageMaxMessageText = 2131888100;
	public static int UM_DSLUsageMaxMessageTitle = 2131888101;
	public static int UM_DSLUsageProductMessageText = 2131888102;
	public static int UM_DSLUsageProductMessageTitle = 2131888103;
	public static int UM_DSLUsageSpeedInfoDownloadTitle = 2131888104;
	public static int UM_DSLUsageSpeedInfoMaxAddressTitle = 2131888105;
	public static int UM_DSLUsageSpeedInfoMaxTitle = 2131888106;
	public static int UM_DSLUsageSpeedInfoMeasurementText = 2131888107;
	public static int UM_DSLUsageSpeedInfoProductTitle = 2131888108;
	public static int UM_DSLUsageSpeedInfoThrottleActivatedTitle = 2131888109;
	public static int UM_DSLUsageSpeedInfoThrottleCycleEndTitle = 2131888110;
	public static int UM_DSLUsageSpeedInfoThrottleDeactivatedTitle = 2131888111;
	public static int UM_DSLUsageSpeedInfoThrottleTitle = 2131888112;
	public static int UM_DSLUsageSpeedInfoThrottleWasActivatedTitle = 2131888113;
	public static int UM_DSLUsageSpeedInfoUploadTitle = 2131888114;
	public static int UM_DSLUsageSpeedInfo_Name = 2131888115;
	public static int UM_DSLUsageThrottleMessageLong = 2131888116;
	public static int UM_DSLUsageThrottleMessageShort = 2131888117;
	public static int UM_DSLUsageTitle1 = 2131888118;
	public static int UM_DSLUsageTitle2 = 2131888119;
	public static int UM_DetailsApp_Name = 2131888120;
	public static int UM_DetailsLink = 2131888121;
	public static int UM_Details_3GUnlimitedTitle = 2131888122;
	public static int UM_Details_DataautomaticTitle = 2131888123;
	public static int UM_Details_DatasnackTitle = 2131888124;
	public static int UM_Details_MinTitle = 2131888125;
	public static int UM_Details_NewDataOptionTitle = 2131888126;
	public static int UM_Details_NoDetails = 2131888127;
	public static int UM_Details_SmsTitle = 2131888128;
	public static int UM_Eplus_Mobile = 2131888129;
	public static int UM_Fixed_Network = 2131888130;
	public static int UM_Info_Text1_1 = 2131888131;
	public static int UM_Info_Text1_2 = 2131888132;
	public static int UM_Info_Text2_1 = 2131888133;
	public static int UM_Info_Text2_2 = 2131888134;
	public static int UM_Info_Text2_3 = 2131888135;
	public static int UM_Info_Text2_4 = 2131888136;
	public static int UM_Info_Text3 = 2131888137;
	public static int UM_Info_Title = 2131888138;
	public static int UM_Measure0_Text_GB = 2131888139;
	public static int UM_Measure0_Text_MB = 2131888140;
	public static int UM_Measure1_Text_Min = 2131888141;
	public static int UM_Measure2_Text_SMS = 2131888142;
	public static int UM_Msg_NoData = 2131888143;
	public static int UM_Msg_NoData2 = 2131888144;
	public static int UM_Msg_NoDataTitle = 2131888145;
	public static int UM_NewConfigValueText = 2131888146;
	public static int UM_NoConfigValueText = 2131888147;
	public static int UM_O2_Mobile = 2131888148;
	public static int UM_Other = 2131888149;
	public static int UM_Other_Mobile = 2131888150;
	public static int UM_Telekom_Mobile = 2131888151;
	public static int UM_To_Foreign_Countries = 2131888152;
	public static int UM_MibeVoBookableOptions = 2131888153;
	public static int UM_MibeVoPrepaidNoPack = 2131888154;
	/**
	 * "Mibevo" with a lowercase 'm' sorts after "MibeVo" with an uppercase 'M'. These two
	 * spellings are separate names, and every "UM_Mibevo" field comes after both "UM_MibeVo"
	 * fields.
	 */
	public static int UM_Mibevo3GUnlimitedMax = 2131888155;
	public static int UM_MibevoAdditionalUsage = 2131888156;
	public static int UM_MibevoAutomaticLink = 2131888157;
	public static int UM_MibevoAutomaticTitle = 2131888158;
	public static int UM_MibevoButton = 2131888159;
	public static int UM_MibevoButtonHelp = 2131888160;
	public static int UM_MibevoButtonUpselling = 2131888161;
	public static int UM_MibevoCycleText0 = 2131888162;
	public static int UM_MibevoCycleText1 = 2131888163;
	public static int UM_MibevoCycleText2 = 2131888164;
	/**
	 * "UM_MibevoCycleText2_0" to "2_3" fall between "CycleText2" and "CycleText3". A name sorts
	 * right after any name that is its exact prefix.
	 */
	public static int UM_MibevoCycleText2_0 = 2131888165;
	public static int UM_MibevoCycleText2_1 = 2131888166;
	public static int UM_MibevoCycleText2_2 = 2131888167;
	public static int UM_MibevoCycleText2_3 = 2131888168;
	public static int UM_MibevoCycleText3 = 2131888169;
	public static int UM_MibevoCycleTextNA = 2131888170;
	public static int UM_MibevoDailyRoamingCycleInfo1_NG = 2131888171;
	public static int UM_MibevoDailyRoamingCycleInfo2_NG = 2131888172;
	public static int UM_MibevoDailyRoamingCycleInfoActive_RT = 2131888173;
	public static int UM_MibevoDailyRoamingCycleInfo_RT = 2131888174;
	public static int UM_MibevoDataNationalTitle = 2131888175;
	public static int UM_MibevoDataNationalTitle2 = 2131888176;
	public static int UM_MibevoDataNationalTitle3 = 2131888177;
	public static int UM_MibevoDataRoamingTitle = 2131888178;
	public static int UM_MibevoDataRoamingTitle2 = 2131888179;
	public static int UM_MibevoDataTextEstimated = 2131888180;
	public static int UM_MibevoDataTextIncluded = 2131888181;
	public static int UM_MibevoDataTextUsed = 2131888182;
	public static int UM_MibevoDataTitle = 2131888183;
	public static int UM_MibevoDatacardInfo1 = 2131888184;
	public static int UM_MibevoDatacardInfo2 = 2131888185;
	public static int UM_MibevoDatacardTitle = 2131888186;
	public static int UM_MibevoDatacardToggle = 2131888187;
	public static int UM_MibevoDetailsItem_EstimatedUsageMinutes = 2131888188;
	public static int UM_MibevoDetailsItem_EstimatedUsageSMS = 2131888189;
	public static int UM_MibevoDetailsItem_UsedMinutes = 2131888190;
	public static int UM_MibevoDetailsItem_UsedSMS = 2131888191;
	public static int UM_MibevoDetailsTitle = 2131888192;
	public static int UM_MibevoDetails_DataMinutes = 2131888193;
	public static int UM_MibevoDetails_EplusNet = 2131888194;
	public static int UM_MibevoDetails_EstimatedUsageMinutes = 2131888195;
	public static int UM_MibevoDetails_EstimatedUsageSMS = 2131888196;
	public static int UM_MibevoDetails_Fixed = 2131888197;
	/**
	 * This is the highest value in the class, 2131888198.
	 */
	public static int UM_MibevoDetails_Flat = 2131888198;

    /**
     * Generated resource-constants of internationalized String
     */


    /**
     * Every field is public static int but not final, so none is a compile-time constant. None of
     * them can serve as a case label in a switch, and callers read the field's current value at
     * run time rather than a copy fixed into their own code. A value copied into another variable
     * keeps the old number if the field is later reassigned.
     */
    public static  int UM_MibevoDetails_ForeignNet = 2131888199;
    public static  int UM_MibevoDetails_MinSmsInfo = 2131888200;
    public static  int UM_MibevoDetails_MinSmsInfoB2B = 2131888201;
    public static  int UM_MibevoDetails_MinutesDetailsNoUsage = 2131888202;
    public static  int UM_MibevoDetails_Other = 2131888203;
    public static  int UM_MibevoDetails_OtherDomesticNet = 2131888204;
    public static  int UM_MibevoDetails_SMS = 2131888205;
    public static  int UM_MibevoDetails_SMSDetailsNoUsage = 2131888206;
    public static  int UM_MibevoDetails_Sum = 2131888207;
    public static  int UM_MibevoDetails_TelekomNet = 2131888208;
    public static  int UM_MibevoDetails_UsedMinutes = 2131888209;
    public static  int UM_MibevoDetails_UsedSMS = 2131888210;
    public static  int UM_MibevoDetails_VodafoneNet = 2131888211;
    /**
     * Names are sorted by character code, not case-insensitively. Lowercase letters sort after all
     * uppercase ones, so "o2Net" (2131888212) comes after "VodafoneNet" (2131888211) rather than
     * before "Other".
     */
    public static  int UM_MibevoDetails_o2Net = 2131888212;
    public static  int UM_MibevoEstimatedUsage = 2131888213;
    public static  int UM_MibevoExcludedRoamingProgressTitle = 2131888214;
    public static  int UM_MibevoExcludedRoamingProgressTitleToday = 2131888215;
    /**
     * The underscore sorts after uppercase letters, so "_RT" (2131888216) follows "Today"
     * (2131888215). A name ending in a suffix after an underscore can sit several lines away from
     * its base name once other uppercase continuations exist.
     */
    public static  int UM_MibevoExcludedRoamingProgressTitle_RT = 2131888216;
    public static  int UM_MibevoFaqLink = 2131888217;
    public static  int UM_MibevoIncludedRoamingProgressTitle = 2131888218;
    public static  int UM_MibevoIncludedRoamingProgressTitleForWZ1 = 2131888219;
    public static  int UM_MibevoIncludedRoamingProgressTitleForWZ1Widget = 2131888220;
    public static  int UM_MibevoMSISDNText = 2131888221;
    public static  int UM_MibevoMinSmsTitle = 2131888222;
    public static  int UM_MibevoMulticardTitle = 2131888223;
    public static  int UM_MibevoNationalGroupTitle = 2131888224;
    public static  int UM_MibevoNationalRoamingGroupTitle1 = 2131888225;
    public static  int UM_MibevoNationalRoamingGroupTitle2 = 2131888226;
    public static  int UM_MibevoNoProgressMax = 2131888227;
    public static  int UM_MibevoOutOfNationalBalerianTitle = 2131888228;
    public static  int UM_MibevoOutOfNationalEstimatedUsage = 2131888229;
    public static  int UM_MibevoOutOfNationalLegacyTitle = 2131888230;
    public static  int UM_MibevoPackChangeButton = 2131888231;
    public static  int UM_MibevoPackCycle = 2131888232;
    public static  int UM_MibevoPackCycleDays = 2131888233;
    public static  int UM_MibevoPackCycleLastDay = 2131888234;
    public static  int UM_MibevoPackCycleOneDay = 2131888235;
    public static  int UM_MibevoPackInfoLink = 2131888236;
    public static  int UM_MibevoPackInfoText = 2131888237;
    public static  int UM_MibevoPackTitle = 2131888238;
    public static  int UM_MibevoPackUsage1 = 2131888239;
    public static  int UM_MibevoPackUsage2 = 2131888240;
    public static  int UM_MibevoPackUsage3 = 2131888241;
    public static  int UM_MibevoPackUsageNational = 2131888242;
    public static  int UM_MibevoPackValidNational = 2131888243;
    public static  int UM_MibevoPackValidNationalRoamLikeHome1 = 2131888244;
    public static  int UM_MibevoPackValidNationalRoamLikeHome2 = 2131888245;
    public static  int UM_MibevoPackVolumeNational = 2131888246;
    public static  int UM_MibevoPackVolumeRoaming = 2131888247;
    public static  int UM_MibevoPackZoneRoaming = 2131888248;
    public static  int UM_MibevoProgressDivider = 2131888249;
    public static  int UM_MibevoProgressMax = 2131888250;
    public static  int UM_MibevoProgressMaxShort = 2131888251;
    public static  int UM_MibevoRMPack24HourlyCycleInfo_RT = 2131888252;
    public static  int UM_MibevoRMPack24HourlyZonesInfo_RT = 2131888253;
    public static  int UM_MibevoRMPackCalendarMonthlyCycleInfo_RT = 2131888254;
    public static  int UM_MibevoRMPackDailyCycleInfo_RT = 2131888255;
    public static  int UM_MibevoRMPackDailyShortUsageInfo_RT = 2131888256;
    public static  int UM_MibevoRMPackDailyUsageInfo_RT = 2131888257;
    public static  int UM_MibevoRMPackDailyUsage_RT = 2131888258;
    public static  int UM_MibevoRMPackDailyZonesInfo_RT = 2131888259;
    public static  int UM_MibevoRMPackMonthlyCycleInfo_RT = 2131888260;
    public static  int UM_MibevoRMPackMonthlyZonesInfo_RT = 2131888261;
    public static  int UM_MibevoRMPackPayPerUsage_RT = 2131888262;
    public static  int UM_MibevoRMPackWeeklyCycleInfo_RT = 2131888263;
    public static  int UM_MibevoRMPackWeeklyZonesInfo_RT = 2131888264;
    public static  int UM_MibevoRMPackYearlyCycleInfo_RT = 2131888265;
    public static  int UM_MibevoRMPackYearlyZonesInfo_RT = 2131888266;
    public static  int UM_MibevoRoamingGroupTitle = 2131888267;
    public static  int UM_MibevoRoamingGroupTitle1 = 2131888268;
    public static  int UM_MibevoRoamingGroupTitle2 = 2131888269;
    public static  int UM_MibevoRoamingGroupTitleShort = 2131888270;
    public static  int UM_MibevoRoamingLink = 2131888271;
    public static  int UM_MibevoSmsTextEstimated = 2131888272;
    public static  int UM_MibevoSmsTextIncluded = 2131888273;
    public static  int UM_MibevoSmsTextUsed = 2131888274;
    public static  int UM_MibevoSmsTextUsedFlat = 2131888275;
    public static  int UM_MibevoSmsTextUsedNoFlat = 2131888276;
    public static  int UM_MibevoSmsTitle = 2131888277;
    public static  int UM_MibevoSnackLink = 2131888278;
    public static  int UM_MibevoSnackTitle = 2131888279;
    public static  int UM_MibevoSpecialWSelectROWBottomText = 2131888280;
    public static  int UM_MibevoTitle1 = 2131888281;
    public static  int UM_MibevoTitle2 = 2131888282;
    public static  int UM_MibevoTitleSub = 2131888283;
    public static  int UM_MibevoUnlimitedLink = 2131888284;
    public static  int UM_MibevoUnlimitedProgressTitle = 2131888285;
    public static  int UM_MibevoVoiceTextEstimated = 2131888286;
    public static  int UM_MibevoVoiceTextIncluded = 2131888287;
    public static  int UM_MibevoVoiceTextUsed = 2131888288;
    public static  int UM_MibevoVoiceTextUsedFlat = 2131888289;
    public static  int UM_MibevoVoiceTextUsedNoFlat = 2131888290;
    public static  int UM_MibevoVoiceTitle = 2131888291;
    public static  int UM_MibevoZonesLink = 2131888292;
    /**
     * "UM_Vodafone_Mobile" falls between the Mibevo and WidgetInfo groups because "Vo" sorts
     * after "Us" and before "Wi". Its number 2131888293 is therefore wedged between the two groups
     * rather than grouped with either.
     */
    public static  int UM_Vodafone_Mobile = 2131888293;
    /**
     * "UM_WidgetInfoFairUse" sorts before "UM_WidgetInfo_" because 'F' is below '_' in character
     * order. That is why the FairUse cycle texts (2131888294 to 2131888296) precede
     * UM_WidgetInfo_AutomaticTitle (2131888297).
     */
    public static  int UM_WidgetInfoFairUse_CycleText1_S = 2131888294;
    public static  int UM_WidgetInfoFairUse_CycleText2_S = 2131888295;
    public static  int UM_WidgetInfoFairUse_CycleText3_S = 2131888296;
    public static  int UM_WidgetInfo_AutomaticTitle = 2131888297;
    /**
     * Each CycleText entry is immediately followed by its "_S" variant, so the pair differs by
     * one. For example, 0 is 2131888298 and 0_S is 2131888299, while 3 is 2131888304 and 3_S is
     * 2131888305.
     */
    public static  int UM_WidgetInfo_CycleText0 = 2131888298;
    public static  int UM_WidgetInfo_CycleText0_S = 2131888299;
    public static  int UM_WidgetInfo_CycleText1 = 2131888300;
    public static  int UM_WidgetInfo_CycleText1_S = 2131888301;
    public static  int UM_WidgetInfo_CycleText2 = 2131888302;
    public static  int UM_WidgetInfo_CycleText2_S = 2131888303;
    public static  int UM_WidgetInfo_CycleText3 = 2131888304;
    public static  int UM_WidgetInfo_CycleText3_S = 2131888305;
    public static  int UM_WidgetInfo_Error_Logout = 2131888306;
    public static  int UM_WidgetInfo_Exception = 2131888307;
    public static  int UM_WidgetInfo_ExternalText = 2131888308;
    public static  int UM_WidgetInfo_ExternalTitle = 2131888309;
    public static  int UM_WidgetInfo_LoadDataFailed = 2131888310;
    public static  int UM_WidgetInfo_LoadDataFailedAccessDenied = 2131888311;
    public static  int UM_WidgetInfo_LoadDataFailedMaintenance = 2131888312;
    public static  int UM_WidgetInfo_LoadDataNoConnection = 2131888313;
    public static  int UM_WidgetInfo_LoadingData = 2131888314;
    public static  int UM_WidgetInfo_LoggedOut = 2131888315;
    public static  int UM_WidgetInfo_LoginFailed = 2131888316;
    public static  int UM_WidgetInfo_NationalTitle = 2131888317;
    public static  int UM_WidgetInfo_NationalWithEUTitle = 2131888318;
    public static  int UM_WidgetInfo_NationalWithRLHTitle = 2131888319;
    public static  int UM_WidgetInfo_NoAccess = 2131888320;
    public static  int UM_WidgetInfo_NoData = 2131888321;
    public static  int UM_WidgetInfo_NotPostpaid = 2131888322;
    public static  int UM_WidgetInfo_Note_Title = 2131888323;
    public static  int UM_WidgetInfo_SnackTitle = 2131888324;
    public static  int UM_WidgetInfo_Text1_1 = 2131888325;
    public static  int UM_WidgetInfo_Text1_2 = 2131888326;
    public static  int UM_WidgetInfo_Text2_1 = 2131888327;
    public static  int UM_WidgetInfo_Text2_2 = 2131888328;
    public static  int UM_WidgetInfo_Text2_3 = 2131888329;
    public static  int UM_WidgetInfo_Text2_4 = 2131888330;
    public static  int UM_WidgetInfo_Unlimited = 2131888331;
    public static  int UM_WidgetInfo_Unlimited_Short = 2131888332;
    public static  int UM_WidgetInfo_Value0Extension = 2131888333;
    public static  int UM_WidgetInfo_Value0Extension2 = 2131888334;
    public static  int UM_WidgetInfo_Value1Extension = 2131888335;
    public static  int UM_WidgetInfo_Value1Extension_Flat = 2131888336;
    public static  int UM_WidgetInfo_Value2Extension = 2131888337;
    public static  int UM_WidgetInfo_Value2Extension_Flat = 2131888338;
    public static  int UM_WidgetInfo_Widget_Usage = 2131888339;
    public static  int UM_WidgetInfo_Widget_Volume = 2131888340;
    public static  int UM_WidgetInfo_Widget_v2_Error = 2131888341;
    public static  int UM_WidgetInfo_Widget_v2_Name = 2131888342;
    public static  int UM_WidgetInfo_Widget_v2_Usage = 2131888343;
    public static  int UM_WidgetInfo_Widget_valid_until = 2131888344;
    public static  int UM_WidgetInfo_Widget_volume_used = 2131888345;
    /**
     * "UM_pack_exchange_hint_text" comes after every "UM_W..." name because lowercase 'p' sorts
     * after uppercase 'W'. This makes it the last UM_ entry at 2131888346, ahead of the "Udp"
     * names.
     */
    public static  int UM_pack_exchange_hint_text = 2131888346;
    /**
     * "Udp" sorts after every "UM_" name because 'd' is above 'M' in character order. The Udp pair
     * (2131888347, 2131888348) therefore comes only after the whole UM_ block.
     */
    public static  int Udp_Device_List_Less = 2131888347;
    public static  int Udp_Device_List_More = 2131888348;
    public static  int Usage_pack_exchange_aggregated_usage_info = 2131888349;
    public static  int Usage_pack_exchange_usage_label = 2131888350;
    public static  int WebBridgeFailedText = 2131888351;
    public static  int WebBridgeFailedTitle = 2131888352;
    public static  int WebBridgeLoadingText = 2131888353;
    public static  int WebBridgeTimeoutText = 2131888354;
    /**
     * This is the last uppercase-initial name, at 2131888355. The lowercase block starts at
     * 2131888383, so the next value in this run, 2131888356, is not taken by anything listed here.
     */
    public static  int Wrong_App_Redirect_Button = 2131888355;
    /**
     * The numbering skips 27 values here, 2131888356 through 2131888382. Code that walks the ids
     * by adding one from the uppercase block cannot reach this name.
     */
    public static  int access_data_homespot_router = 2131888383;
    public static  int access_point_name = 2131888384;
    public static  int activation_order_delivery_documents_description = 2131888385;
    public static  int activation_order_delivery_documents_header = 2131888386;
    public static  int activation_order_delivery_documents_label = 2131888387;
    public static  int activation_order_delivery_documents_link_logistic_center = 2131888388;
    public static  int activation_order_delivery_documents_link_logistic_center_overview = 2131888389;
    public static  int activation_order_delivery_documents_link_logistic_center_post = 2131888390;
    public static  int activation_order_description_no_orders = 2131888391;
    public static  int activation_order_description_not_possible = 2131888392;
    public static  int activation_order_description_with_orders = 2131888393;
    public static  int activation_order_details_label = 2131888394;
    public static  int activation_order_details_order_data_date = 2131888395;
    public static  int activation_order_details_order_data_delivery_documents = 2131888396;
    public static  int activation_order_details_order_data_delivery_documents_logistics_center = 2131888397;
    public static  int activation_order_details_order_data_id = 2131888398;
    public static  int activation_order_details_order_invoice_address = 2131888399;
    public static  int activation_order_details_order_shipping_address = 2131888400;
    public static  int activation_order_details_status_status = 2131888401;
    public static  int activation_order_details_status_tracking = 2131888402;
    public static  int activation_order_details_status_tracking_number = 2131888403;
    public static  int activation_order_details_title_data = 2131888404;
    public static  int activation_order_details_title_order = 2131888405;
    public static  int activation_order_details_title_status = 2131888406;
    public static  int activation_order_dsl_order_state_link_label = 2131888407;
    public static  int activation_order_faq = 2131888408;
    public static  int activation_order_faq_title = 2131888409;
    public static  int activation_order_header_no_orders = 2131888410;
    public static  int activation_order_label = 2131888411;
    public static  int activation_order_meta_sim_card_device_name = 2131888412;
    public static  int activation_order_meta_text_dsl_order_action = 2131888413;
    public static  int activation_order_meta_text_iccid_esim_long = 2131888414;
    public static  int activation_order_meta_text_iccid_esim_short = 2131888415;
    public static  int activation_order_meta_text_iccid_plastic = 2131888416;
    public static  int activation_order_meta_text_order_id = 2131888417;
    /**
     * The add_device names sort by their full text, so "add_device_book_error_..." (2131888418 to
     * 2131888421) comes before "add_device_confirmation_..." even though both belong to the same
     * prefix group.
     */
    public static  int add_device_book_error_cancel_flow = 2131888418;
    public static  int add_device_book_error_close = 2131888419;
    public static  int add_device_book_error_text = 2131888420;
    public static  int add_device_book_error_title = 2131888421;
    public static  int add_device_confirmation_done = 2131888422;
    public static  int add_device_confirmation_step_1 = 2131888423;
    public static  int add_device_confirmation_step_2 = 2131888424;
    public static  int add_device_confirmation_step_3 = 2131888425;
    public static  int add_device_confirmation_step_4 = 2131888426;
    public static  int add_device_confirmation_steps_title = 2131888427;
    public static  int add_device_confirmation_subtitle = 2131888428;
    public static  int add_device_confirmation_title = 2131888429;
    public static  int add_device_datacard_single = 2131888430;
    public static  int add_device_device_type_desc = 2131888431;
    public static  int add_device_device_type_limited_include = 2131888432;
    public static  int add_device_device_type_no_prices_error_text = 2131888433;
    public static  int add_device_device_type_order_call_error_text = 2131888434;
    public static  int add_device_device_type_order_call_error_title = 2131888435;
    public static  int add_device_device_type_subtitle = 2131888436;
    public static  int add_device_legal_text_title = 2131888437;
    public static  int add_device_lower_tab_daily_price = 2131888438;
    public static  int add_device_lower_tab_monthly_price = 2131888439;
    public static  int add_device_lower_tab_shopping_cart_btn_text = 2131888440;
    public static  int add_device_lower_tab_sim_btn_text = 2131888441;
    public static  int add_device_lower_tab_single_price = 2131888442;
    public static  int add_device_lower_tab_subtitle = 2131888443;
    public static  int add_device_lower_tab_title = 2131888444;
    public static  int add_device_lower_tab_weekly_price = 2131888445;
    public static  int add_device_lower_tab_yearly_price = 2131888446;
    public static  int add_device_monthly_price = 2131888447;
    public static  int add_device_multicard_plural = 2131888448;
    public static  int add_device_multicard_single = 2131888449;
    public static  int add_device_my_data_agb_legal = 2131888450;
    public static  int add_device_my_data_button_change_address = 2131888451;
    public static  int add_device_my_data_conditions_of_delivery_legal = 2131888452;
    public static  int add_device_my_data_legal_info_title = 2131888453;
    public static  int add_device_my_data_payment_info_text = 2131888454;
    public static  int add_device_my_data_payment_info_title = 2131888455;
    public static  int add_device_my_data_pricelist_legal = 2131888456;
    public static  int add_device_my_data_privacy_protection_legal = 2131888457;
    public static  int add_device_my_data_product_information_legal = 2131888458;
    public static  int add_device_my_data_revocation_legal = 2131888459;
    public static  int add_device_my_data_service_legal = 2131888460;
    public static  int add_device_my_data_subtitle = 2131888461;
    public static  int add_device_my_data_title = 2131888462;
    public static  int add_device_shopping_cart_type = 2131888463;
    public static  int add_device_sim_card_desc = 2131888464;
    public static  int add_device_sim_card_no_button_hint = 2131888465;
    public static  int add_device_sim_card_no_button_text = 2131888466;
    public static  int add_device_sim_card_other_device_type_name = 2131888467;
    public static  int add_device_sim_card_price_title = 2131888468;
    public static  int add_device_sim_card_subtitle = 2131888469;
    public static  int add_device_sim_card_title = 2131888470;
    public static  int add_device_sim_card_yes_button_hint = 2131888471;
    public static  int add_device_single_price = 2131888472;
    public static  int add_device_udo_pack_button_text = 2131888473;
    public static  int add_device_udo_pack_footnote_header = 2131888474;
    public static  int add_device_udo_pack_price_title = 2131888475;
    public static  int add_device_udo_pack_rumtime_title = 2131888476;
    public static  int add_device_udo_pack_runtime_value = 2131888477;
    public static  int add_device_udo_pack_title = 2131888478;
    /**
     * "additional_sim" follows every "add_device" name because the character after "add" is 'i'
     * against '_', and 'i' sorts higher. That places additional_sim_max_cards_reached_text at
     * 2131888479, after the whole add_device run.
     */
    public static  int additional_sim_max_cards_reached_text = 2131888479;
    public static  int additional_sim_order_shopping_cart_address_label = 2131888480;
    public static  int additional_sim_order_shopping_cart_confirmation_button_text = 2131888481;
    public static  int additional_sim_order_shopping_cart_esim_price_label = 2131888482;
    public static  int additional_sim_overview_title = 2131888483;
    public static  int additional_sim_replacement_overview_title = 2131888484;
    public static  int additional_sim_shopping_cart_esim_title = 2131888485;
    public static  int additional_sim_shopping_cart_plastic_sim_title = 2131888486;
    public static  int address_title = 2131888487;
    public static  int alert_checkbox_text = 2131888488;
    public static  int allow_autolocate = 2131888489;
    /**
     * One value, 2131888490, is skipped between allow_autolocate (2131888489) and this field
     * (2131888491). The numbering is not contiguous across this point either.
     */
    public static  int app_links_dsl_pre_registration_segment = 2131888491;
    public static  int app_links_error_message = 2131888492;
    public static  int app_links_error_title = 2131888493;
    public static  int app_links_portal_banner = 2131888494;
    public static  int app_links_priority_tab_cinema = 2131888495;
    public static  int app_links_priority_tab_deals = 2131888496;
    public static  int app_links_priority_tab_music = 2131888497;
    public static  int app_links_priority_tab_mypriority = 2131888498;
    public static  int app_links_priority_tab_specials = 2131888499;
    public static  int app_links_registration_segment = 2131888500;
    /**
     * The "seg_" names sort before every "segment_" name because '_' is below 'm'. So
     * app_links_seg_welcome (2131888505) comes right before app_links_segment_activate
     * (2131888506).
     */
    public static  int app_links_seg_contract = 2131888501;
    public static  int app_links_seg_dataVolume = 2131888502;
    public static  int app_links_seg_option = 2131888503;
    public static  int app_links_seg_order = 2131888504;
    public static  int app_links_seg_welcome = 2131888505;
    /**
     * From here on, the app_links_segment names occupy one unbroken run up to
     * app_links_segment_masterData at 2131888553. That is 48 consecutive values with no gaps.
     */
    public static  int app_links_segment_activate = 2131888506;
    public static  int app_links_segment_address = 2131888507;
    public static  int app_links_segment_administrate = 2131888508;
    public static  int app_links_segment_adventskalender = 2131888509;
    public static  int app_links_segment_asc = 2131888510;
    public static  int app_links_segment_automatic_charge = 2131888511;
    public static  int app_links_segment_balance = 2131888512;
    public static  int app_links_segment_balance_auto = 2131888513;
    /**
     * "bankaccount" and "bankverbindung" are separate fields with separate values, 2131888514 and
     * 2131888515. Code matching on either must test each one.
     */
    public static  int app_links_segment_bankaccount = 2131888514;
    public static  int app_links_segment_bankverbindung = 2131888515;
    public static  int app_links_segment_benefits = 2131888516;
    public static  int app_links_segment_bills = 2131888517;
    public static  int app_links_segment_billsemail = 2131888518;
    public static  int app_links_segment_bottom_banner = 2131888519;
    public static  int app_links_segment_cancellation = 2131888520;
    public static  int app_links_segment_cash_prepaidcard = 2131888521;
    public static  int app_links_segment_change_bankaccount = 2131888522;
    /**
     * "charge" (2131888523) sorts before "charge_once" (2131888524) because a shorter name that is
     * a prefix of a longer one always sorts first.
     */
    public static  int app_links_segment_charge = 2131888523;
    public static  int app_links_segment_charge_once = 2131888524;
    public static  int app_links_segment_combi = 2131888525;
    public static  int app_links_segment_consents = 2131888526;
    public static  int app_links_segment_contact = 2131888527;
    public static  int app_links_segment_contract = 2131888528;
    public static  int app_links_segment_customerdata_index = 2131888529;
    public static  int app_links_segment_data = 2131888530;
    public static  int app_links_segment_dataProtection = 2131888531;
    public static  int app_links_segment_discover = 2131888532;
    public static  int app_links_segment_dispatch = 2131888533;
    public static  int app_links_segment_drittanbieterdienste_verwalten = 2131888534;
    /**
     * "ecare" (2131888535) and "ecare_prepaid" (2131888536) are separate adjacent ids, and the
     * same holds for "evn" and "evn_prepaid". Handling the base name does not cover the "_prepaid"
     * one.
     */
    public static  int app_links_segment_ecare = 2131888535;
    public static  int app_links_segment_ecare_prepaid = 2131888536;
    public static  int app_links_segment_email_address = 2131888537;
    public static  int app_links_segment_evn = 2131888538;
    public static  int app_links_segment_evn_aggreement = 2131888539;
    public static  int app_links_segment_evn_prepaid = 2131888540;
    public static  int app_links_segment_evn_settings = 2131888541;
    public static  int app_links_segment_foreign_countries = 2131888542;
    public static  int app_links_segment_full_screen_teaser = 2131888543;
    public static  int app_links_segment_goto = 2131888544;
    public static  int app_links_segment_help = 2131888545;
    public static  int app_links_segment_help_and_contact = 2131888546;
    public static  int app_links_segment_imprint = 2131888547;
    public static  int app_links_segment_invoice = 2131888548;
    public static  int app_links_segment_invoice_address = 2131888549;
    public static  int app_links_segment_invoice_archive = 2131888550;
    public static  int app_links_segment_legitimation = 2131888551;
    /**
     * "manageSim" and "masterData" keep their internal capitals, and uppercase letters sort below
     * lowercase. Even so, these two stay in plain order here because they already differ at the
     * third letter, 'n' against 's'.
     */
    public static  int app_links_segment_manageSim = 2131888552;
    public static  int app_links_segment_masterData = 2131888553;

    /*
     * Numeric identifiers for string resources: app link segments, app names, banners, contact and consent
     * texts, contract and device status labels, DSL registration, dynamic FAQs and eSIM activation.
     */


    /**
     * Ids rise by one in the ASCII order of the field names, across all groups, and no two fields
     * share a value. Some numbers are skipped, such as 2131888626 between app_version_label and
     * appcenter_crash_dialog_message. A new field must not reuse a number already taken here.
     */
    public static int app_links_segment_mne = 2131888554;
    public static int app_links_segment_mobile_overview = 2131888555;
    public static int app_links_segment_multicard_configuration = 2131888556;
    public static int app_links_segment_multicard_setting = 2131888557;
    /**
     * app_links_segment_my_data (2131888558) and app_links_segment_mydata (2131888560) are
     * separate ids. Looking up one never yields the other's text, so each spelling has to be kept
     * in step on its own.
     */
    public static int app_links_segment_my_data = 2131888558;
    public static int app_links_segment_myblue = 2131888559;
    public static int app_links_segment_mydata = 2131888560;
    public static int app_links_segment_myhandy = 2131888561;
    public static int app_links_segment_myo2 = 2131888562;
    public static int app_links_segment_myprepaid = 2131888563;
    public static int app_links_segment_name_aendern = 2131888564;
    public static int app_links_segment_names = 2131888565;
    public static int app_links_segment_net = 2131888566;
    public static int app_links_segment_netcoverage = 2131888567;
    public static int app_links_segment_netmap = 2131888568;
    /**
     * The order is by character code, not case-blind. networkAndSpeed (2131888569) sorts before
     * notifications (2131888570) because 'e' comes before 'o'. The capital 'A' plays no part in
     * that comparison.
     */
    public static int app_links_segment_networkAndSpeed = 2131888569;
    public static int app_links_segment_notifications = 2131888570;
    public static int app_links_segment_number_port_formular = 2131888571;
    public static int app_links_segment_number_porting = 2131888572;
    public static int app_links_segment_offers = 2131888573;
    public static int app_links_segment_option = 2131888574;
    public static int app_links_segment_options = 2131888575;
    public static int app_links_segment_order = 2131888576;
    public static int app_links_segment_orders = 2131888577;
    public static int app_links_segment_overview = 2131888578;
    public static int app_links_segment_personal_data = 2131888579;
    /**
     * pin_puk and sylero are two ids, 2131888580 and 2131888581. Removing either one leaves the
     * other in place, and it still resolves.
     */
    public static int app_links_segment_pin_puk = 2131888580;
    public static int app_links_segment_sylero = 2131888581;
    public static int app_links_segment_prepaid_cash = 2131888582;
    public static int app_links_segment_prepaid_charge = 2131888583;
    public static int app_links_segment_prepaid_history = 2131888584;
    public static int app_links_segment_prepaid_packs = 2131888585;
    public static int app_links_segment_prepaid_tarif = 2131888586;
    public static int app_links_segment_prepaidoptions = 2131888587;
    public static int app_links_segment_priority_short = 2131888588;
    public static int app_links_segment_proof = 2131888589;
    public static int app_links_segment_rufnummermitnahme = 2131888590;
    public static int app_links_segment_self_reliant = 2131888591;
    public static int app_links_segment_services = 2131888592;
    /**
     * setting (2131888593) and settings (2131888594) sit next to each other but are independent
     * entries. Swapping one for the other in a lookup changes which text is read.
     */
    public static int app_links_segment_setting = 2131888593;
    public static int app_links_segment_settings = 2131888594;
    public static int app_links_segment_shops = 2131888595;
    public static int app_links_segment_sim = 2131888596;
    public static int app_links_segment_sim_activation = 2131888597;
    public static int app_links_segment_sim_administration = 2131888598;
    public static int app_links_segment_sim_order = 2131888599;
    public static int app_links_segment_simcards = 2131888600;
    public static int app_links_segment_soho = 2131888601;
    public static int app_links_segment_startPage = 2131888602;
    public static int app_links_segment_support = 2131888603;
    /**
     * tarifAndOption (2131888604) comes before tariffdetails (2131888605) because uppercase 'A'
     * (65) has a lower character code than lowercase 'f' (102).
     */
    public static int app_links_segment_tarifAndOption = 2131888604;
    public static int app_links_segment_tariffdetails = 2131888605;
    public static int app_links_segment_telephony = 2131888606;
    public static int app_links_segment_thirdpartyserivces = 2131888607;
    public static int app_links_segment_two = 2131888608;
    public static int app_links_segment_vanity_cancellation = 2131888609;
    public static int app_links_segment_vvl = 2131888610;
    public static int app_links_segment_web = 2131888611;
    /**
     * yearOverview (2131888612) sorts before yearlyoverview (2131888613) because 'O' (79) is lower
     * than 'l' (108). Going by visual or case-insensitive order would reverse these two.
     */
    public static int app_links_segment_yearOverview = 2131888612;
    public static int app_links_segment_yearlyoverview = 2131888613;
    /**
     * young_people (2131888614) and yp (2131888615) are separate ids, used by name as they stand.
     */
    public static int app_links_segment_young_people = 2131888614;
    public static int app_links_segment_yp = 2131888615;
    /**
     * The app_ entries continue straight after the last segment id, from 2131888615 to 2131888616,
     * with no gap.
     */
    public static int app_name = 2131888616;
    public static int app_name_with_suffix = 2131888617;
    public static int app_short_name = 2131888618;
    public static int app_start_via_link_prefix = 2131888619;
    public static int app_start_via_link_scheme = 2131888620;
    public static int app_title = 2131888621;
    public static int app_update_available_open_web = 2131888622;
    public static int app_update_available_show_subscriptions = 2131888623;
    public static int app_update_available_update_app = 2131888624;
    public static int app_version_label = 2131888625;
    /**
     * 2131888626 is not assigned to any field in this class.
     */
    public static int appcenter_crash_dialog_message = 2131888627;
    public static int appcenter_crash_dialog_negativ_button = 2131888628;
    public static int appcenter_crash_dialog_neutral_button = 2131888629;
    public static int appcenter_crash_dialog_positive_button = 2131888630;
    public static int appcenter_crash_dialog_title = 2131888631;
    public static int automatische_aktivierung = 2131888632;
    public static int banner_label = 2131888633;
    public static int banner_lightbox_deleted_fallback_text = 2131888634;
    public static int banner_lightbox_restore_fallback_text = 2131888635;
    public static int banner_loyalty_benefits = 2131888636;
    public static int banner_mo2_label = 2131888637;
    public static int bestellhotline_load_label = 2131888638;
    public static int billing_account_number_text = 2131888639;
    /**
     * Numbers 2131888640 through 2131888645 have no field here, six values in all. brand_ keeps
     * its trailing underscore, and that underscore is part of the field name any reference must
     * use.
     */
    public static int brand_ = 2131888646;
    public static int call_check_cancel = 2131888647;
    public static int call_check_message = 2131888648;
    public static int call_check_ok = 2131888649;
    public static int call_check_title = 2131888650;
    /**
     * Numbers 2131888651 to 2131888657 have no field here, so change_email_intent_name starts at
     * 2131888658. Numbers 2131888659 to 2131888661 are also absent before check_sign.
     */
    public static int change_email_intent_name = 2131888658;
    public static int check_sign = 2131888662;
    public static int city_label = 2131888663;
    /**
     * 2131888664 has no field, so the value jumps from city_label (2131888663) to
     * clip_no_screening_confirm_msg (2131888665).
     */
    public static int clip_no_screening_confirm_msg = 2131888665;
    public static int colon = 2131888666;
    /**
     * These two names follow the com.google.firebase.crashlytics package name with its dots turned
     * into underscores. Renaming them changes every reference by name, not just this field.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131888667;
    public static int com_google_firebase_crashlytics_version_control_info = 2131888668;
    /**
     * The range 2131888669 to 2131888686 has no field here, 18 values in all. 2131888690 is
     * missing too, so consent_client_app starts at 2131888691.
     */
    public static int compatswitch_text_off = 2131888687;
    public static int compatswitch_text_on = 2131888688;
    public static int coms_mf_label = 2131888689;
    /**
     * Each consent client label is a separate id. consent_client_unknown (2131888696) is one entry
     * among the seven, ordered by name like the rest.
     */
    public static int consent_client_app = 2131888691;
    public static int consent_client_email = 2131888692;
    public static int consent_client_hotline = 2131888693;
    public static int consent_client_shop = 2131888694;
    public static int consent_client_telesales = 2131888695;
    public static int consent_client_unknown = 2131888696;
    public static int consent_client_www = 2131888697;
    public static int consent_failed_call_error_text = 2131888698;
    public static int consent_failed_call_error_title = 2131888699;
    public static int consent_settings = 2131888700;
    public static int consent_settings_editor_discard_changes_text = 2131888701;
    public static int consent_settings_group_header = 2131888702;
    public static int consent_settings_last_change = 2131888703;
    public static int consent_settings_no_consents_granted_text = 2131888704;
    public static int consent_settings_no_permissions_granted_text = 2131888705;
    public static int consent_settings_successfully_saved_text = 2131888706;
    public static int consent_settings_successfully_saved_title = 2131888707;
    public static int cont_order_esim_description_legacy = 2131888708;
    public static int cont_order_esim_description_udp = 2131888709;
    public static int cont_order_esim_faq_label = 2131888710;
    public static int cont_order_esim_header_text_base = 2131888711;
    public static int cont_order_esim_legacy_hint = 2131888712;
    public static int contact_menu_item_label = 2131888713;
    public static int contact_module_button_callback_date = 2131888714;
    public static int contact_module_button_hotline_load = 2131888715;
    public static int contact_module_callback_appetizer_no_booking = 2131888716;
    public static int contact_module_callback_booked_slot_appetizer = 2131888717;
    public static int contact_module_callback_text_link_change_date = 2131888718;
    public static int contact_module_callback_text_link_other_date = 2131888719;
    public static int contact_module_header_callback = 2131888720;
    public static int contact_module_header_hotline = 2131888721;
    public static int contact_module_header_shop = 2131888722;
    public static int contact_module_shop_activate_location_detection = 2131888723;
    public static int contact_module_shop_calculate_route = 2131888724;
    public static int contact_module_shop_currently_closed_opens_another_day = 2131888725;
    public static int contact_module_shop_currently_closed_opens_same_day = 2131888726;
    public static int contact_module_shop_currently_open = 2131888727;
    public static int contact_module_shop_distance = 2131888728;
    public static int contact_module_shop_find_next_shop_without_location = 2131888729;
    public static int contact_module_shop_label_location_unavailable = 2131888730;
    public static int contact_module_shop_label_next_shop = 2131888731;
    public static int contact_module_shop_shopfinder = 2131888732;
    public static int contact_module_text_high_load = 2131888733;
    public static int contact_module_text_no_data = 2131888734;
    public static int contact_select_language_app_header = 2131888735;
    public static int contact_select_language_de = 2131888736;
    public static int contact_select_language_header_text_de = 2131888737;
    public static int contact_strategy_activity_name = 2131888738;
    public static int contact_strategy_contact_options_header = 2131888739;
    public static int contact_strategy_contact_reason_header = 2131888740;
    public static int contact_strategy_manage_subscription_header = 2131888741;
    public static int contact_strategy_manage_subscription_title = 2131888742;
    public static int contract_mobile_card_selection_all_sim_cards = 2131888743;
    public static int contract_mobile_card_selection_datacards = 2131888744;
    public static int contract_mobile_card_selection_description = 2131888745;
    public static int contract_mobile_card_selection_header = 2131888746;
    public static int contract_mobile_card_selection_multicards = 2131888747;
    public static int contract_mobile_sim_services = 2131888748;
    public static int contract_prepaid_postbox_entry_error_message = 2131888749;
    public static int contract_prepaid_postbox_entry_error_title = 2131888750;
    public static int contract_prepaid_postbox_entry_text = 2131888751;
    public static int contract_prepaid_postbox_entry_title_text = 2131888752;
    public static int contract_prolongation_from_title = 2131888753;
    public static int contract_service_prepaid_entries_header = 2131888754;
    public static int contract_service_title = 2131888755;
    public static int contract_service_title_legacy = 2131888756;
    public static int contract_status_cancellation_notice = 2131888757;
    public static int contract_status_cancellation_reason = 2131888758;
    public static int contract_status_description_header_top = 2131888759;
    public static int contract_status_next_step_text = 2131888760;
    public static int contract_status_number = 2131888761;
    public static int contract_status_text_header_top = 2131888762;
    public static int currency_euro = 2131888763;
    public static int current_access_data_homespot_router = 2131888764;
    public static int custData_consent_button_text = 2131888765;
    public static int custData_consent_title = 2131888766;
    public static int daily_packs_active_usagemonitor_info = 2131888767;
    public static int daily_packs_active_widget_info = 2131888768;
    /**
     * Each _plural field comes right before its _singular partner because "p" sorts before "s".
     * For example, data_volume_sharing_plural is 2131888769 and data_volume_sharing_singular is
     * 2131888770. Nothing in this class picks between the two. That choice falls to the caller.
     */
    public static int data_volume_sharing_plural = 2131888769;
    public static int data_volume_sharing_singular = 2131888770;
    public static int days_plural = 2131888771;
    public static int days_singular = 2131888772;
    /**
     * 2131888773 has no field, so default_web_client_id sits at 2131888774 after days_singular at
     * 2131888772.
     */
    public static int default_web_client_id = 2131888774;
    public static int device_count_plural = 2131888775;
    public static int device_count_singular = 2131888776;
    public static int device_list_activate = 2131888777;
    public static int device_list_install = 2131888778;
    public static int device_status_activated_ready_for_installation = 2131888779;
    public static int device_status_barred = 2131888780;
    public static int device_status_deactivated = 2131888781;
    public static int device_status_esim_active_available_or_downloaded = 2131888782;
    public static int device_status_esim_active_error = 2131888783;
    public static int device_status_esim_ordered = 2131888784;
    public static int device_status_esim_shipped = 2131888785;
    public static int device_status_ordered = 2131888786;
    public static int device_status_ready = 2131888787;
    public static int device_status_ready_for_installation = 2131888788;
    /**
     * The summary pairs follow the same plural-then-singular order. They run from 2131888789 to
     * 2131888806 with no gaps, in nine pairs that mirror the nine single device_status_ labels.
     */
    public static int device_status_summary_barred_plural = 2131888789;
    public static int device_status_summary_barred_singular = 2131888790;
    public static int device_status_summary_deactivated_plural = 2131888791;
    public static int device_status_summary_deactivated_singular = 2131888792;
    /**
     * The longest names here still follow plain name order. esim_active_available_or_downloaded
     * sorts before esim_active_error, which sorts before esim_ordered.
     */
    public static int device_status_summary_esim_active_available_or_downloaded_plural = 2131888793;
    public static int device_status_summary_esim_active_available_or_downloaded_singular = 2131888794;
    public static int device_status_summary_esim_active_error_plural = 2131888795;
    public static int device_status_summary_esim_active_error_singular = 2131888796;
    public static int device_status_summary_esim_ordered_plural = 2131888797;
    public static int device_status_summary_esim_ordered_singular = 2131888798;
    public static int device_status_summary_ordered_plural = 2131888799;
    public static int device_status_summary_ordered_singular = 2131888800;
    public static int device_status_summary_ready_plural = 2131888801;
    public static int device_status_summary_ready_singular = 2131888802;
    public static int device_status_summary_throttled_plural = 2131888803;
    public static int device_status_summary_throttled_singular = 2131888804;
    public static int device_status_summary_throttled_soon_plural = 2131888805;
    public static int device_status_summary_throttled_soon_singular = 2131888806;
    public static int device_status_throttled = 2131888807;
    public static int device_status_throttled_soon = 2131888808;
    public static int distance_spinner_title = 2131888809;
    public static int driving_direction_not_available_msg = 2131888810;
    public static int dsl_registration_flow_entry_blocked_pkk_alert_text = 2131888811;
    public static int dsl_registration_flow_entry_blocked_pkk_alert_title = 2131888812;
    public static int dsl_registration_flow_float_label_iban_hint = 2131888813;
    public static int dsl_registration_flow_float_label_pkk_hint = 2131888814;
    public static int dsl_registration_flow_iban_error_alert_text = 2131888815;
    public static int dsl_registration_flow_loginName_hint = 2131888816;
    public static int dsl_registration_flow_login_screen_float_label_hint = 2131888817;
    public static int dsl_registration_flow_login_screen_header_text = 2131888818;
    public static int dsl_registration_flow_login_screen_info_text = 2131888819;
    public static int dsl_registration_flow_pkk_error_alert_text = 2131888820;
    public static int dsl_registration_flow_registered_no_email_error_message = 2131888821;
    public static int dsl_registration_flow_registered_no_email_error_title = 2131888822;
    public static int dsl_registration_flow_set_password_card_header = 2131888823;
    public static int dsl_registration_flow_set_password_intro_text = 2131888824;
    public static int dsl_registration_flow_switch_validation_button_to_iban = 2131888825;
    public static int dsl_registration_flow_switch_validation_button_to_pkk = 2131888826;
    public static int dsl_registration_flow_title = 2131888827;
    public static int dsl_registration_flow_token_error_alert_text = 2131888828;
    public static int dsl_registration_flow_token_error_page_alert_title = 2131888829;
    public static int dsl_registration_flow_token_error_page_header = 2131888830;
    public static int dsl_registration_flow_token_error_page_sim_answer = 2131888831;
    public static int dsl_registration_flow_token_error_page_sim_question = 2131888832;
    public static int dsl_registration_flow_token_error_page_subscription_answer = 2131888833;
    public static int dsl_registration_flow_token_error_page_subscription_button = 2131888834;
    public static int dsl_registration_flow_token_error_page_subscription_question = 2131888835;
    public static int dsl_registration_flow_token_expired_error = 2131888836;
    public static int dsl_registration_flow_token_expired_error_title = 2131888837;
    public static int dsl_registration_flow_verification_page_header = 2131888838;
    public static int dsl_registration_intent_name = 2131888839;
    public static int dynamic_faq_all_services_text = 2131888840;
    public static int dynamic_faq_dead_ends_callback_change_label = 2131888841;
    public static int dynamic_faq_dead_ends_callback_label = 2131888842;
    public static int dynamic_faq_dead_ends_callback_next_date = 2131888843;
    public static int dynamic_faq_dead_ends_callback_no_date = 2131888844;
    public static int dynamic_faq_dead_ends_header = 2131888845;
    public static int dynamic_faq_dead_ends_hotline_label = 2131888846;
    public static int dynamic_faq_dead_ends_hotline_time_closed_day_after_tomorrow = 2131888847;
    public static int dynamic_faq_dead_ends_hotline_time_closed_tomorrow = 2131888848;
    public static int dynamic_faq_dead_ends_hotline_time_open = 2131888849;
    public static int dynamic_faq_dead_ends_shop_closes_soon = 2131888850;
    public static int dynamic_faq_dead_ends_shop_find_next_shop_label = 2131888851;
    public static int dynamic_faq_dead_ends_shop_next_stop_label = 2131888852;
    public static int dynamic_faq_dead_ends_yes_answer = 2131888853;
    public static int dynamic_faq_dear_ends_shop_location_not_available = 2131888854;
    public static int dynamic_faq_search_error_text = 2131888855;
    public static int dynamic_faq_search_error_text_with_correction = 2131888856;
    public static int dynamic_faq_search_field_hint = 2131888857;
    public static int dynamic_faq_shop = 2131888858;
    public static int dynamic_faq_shop_finder_text = 2131888859;
    /**
     * The dynamic_faq_ group (2131888840 to 2131888859) comes before the dynamic_faqs_ group
     * (2131888860 to 2131888867) because '_' (95) is lower than 's' (115).
     */
    public static int dynamic_faqs_choose_category = 2131888860;
    public static int dynamic_faqs_display_all_service_themes = 2131888861;
    public static int dynamic_faqs_for_category = 2131888862;
    public static int dynamic_faqs_for_theme = 2131888863;
    public static int dynamic_faqs_search_all_faqs = 2131888864;
    public static int dynamic_faqs_search_faqs = 2131888865;
    public static int dynamic_faqs_search_faqs_in_category = 2131888866;
    public static int dynamic_faqs_title = 2131888867;
    /**
     * The zalnoRix_ fields (2131888868 to 2131888899) come before the early_selfcare_ fields
     * (2131888900 to 2131888903) because 'S' (83) is lower than '_' (95). The two spellings form
     * separate groups with separate ids.
     */
    public static int zalnoRix_activation_label = 2131888868;
    public static int zalnoRix_activation_no_sms_question = 2131888869;
    public static int zalnoRix_activation_resend_sms_btn_text = 2131888870;
    public static int zalnoRix_activation_sim_label_hint = 2131888871;
    public static int zalnoRix_activation_sms_confirmation_label = 2131888872;
    public static int zalnoRix_activation_sms_footer_title = 2131888873;
    public static int zalnoRix_activation_sms_is_send_btn_text = 2131888874;
    public static int zalnoRix_sepa_confirm_button_text = 2131888875;
    public static int zalnoRix_sepa_details_accountHolder_label = 2131888876;
    public static int zalnoRix_sepa_details_address_label = 2131888877;
    public static int zalnoRix_sepa_details_bankName_label = 2131888878;
    public static int zalnoRix_sepa_details_creditor_identifier_label = 2131888879;
    public static int zalnoRix_sepa_details_explanation_title = 2131888880;
    public static int zalnoRix_sepa_details_footer = 2131888881;
    public static int zalnoRix_sepa_details_iban_label = 2131888882;
    public static int zalnoRix_sepa_details_mandate_label = 2131888883;
    public static int zalnoRix_sepa_details_mandate_text = 2131888884;
    public static int zalnoRix_sepa_details_title = 2131888885;
    public static int zalnoRix_sepa_details_zip_label = 2131888886;
    public static int zalnoRix_sepa_header = 2131888887;
    public static int zalnoRix_sepa_info_entry_text = 2131888888;
    public static int zalnoRix_sepa_title = 2131888889;
    public static int zalnoRix_sim_activation_confirmation_buttons_label = 2131888890;
    public static int zalnoRix_sim_activation_confirmation_go_on = 2131888891;
    public static int zalnoRix_sim_activation_confirmation_one_card_msisdn = 2131888892;
    public static int zalnoRix_sim_activation_confirmation_sim_management_button = 2131888893;
    /**
     * This _plural entry has no _singular partner. It sits next to
     * zalnoRix_sim_activation_confirmation_sim_management_button, whose id is one lower.
     */
    public static int zalnoRix_sim_activation_confirmation_sim_management_button_plural = 2131888894;
    public static int zalnoRix_sim_activation_confirmation_two_cards_msisdn = 2131888895;
    public static int zalnoRix_sim_activation_finish_btn = 2131888896;
    public static int zalnoRix_sim_activation_finished_title = 2131888897;
    public static int zalnoRix_sim_activation_title = 2131888898;
    public static int zalnoRix_sim_activation_title_singular = 2131888899;
    public static int early_selfcare_order_sim_management_link = 2131888900;
    public static int early_selfcare_sim_activation_error_title = 2131888901;
    public static int early_selfcare_sim_activation_failure_title = 2131888902;
    public static int early_selfcare_sim_activation_waiting_first_description = 2131888903;
    /**
     * ebuy (2131888904) and ebuy_no_slash (2131888905) are separate ids, used by name as they
     * stand. The same holds for email_verification_intent_name and its _without_slash partner.
     */
    public static int ebuy = 2131888904;
    public static int ebuy_no_slash = 2131888905;
    public static int email_verification_confirm_button_text = 2131888906;
    public static int email_verification_header_one = 2131888907;
    public static int email_verification_home_hint_address_needed = 2131888908;
    public static int email_verification_home_hint_address_needed_link = 2131888909;
    public static int email_verification_home_hint_confirmation_needed = 2131888910;
    public static int email_verification_home_hint_confirmation_needed_link = 2131888911;
    public static int email_verification_home_hint_verification_send = 2131888912;
    public static int email_verification_information_text = 2131888913;
    public static int email_verification_intent_name = 2131888914;
    public static int email_verification_intent_name_without_slash = 2131888915;
    public static int email_verification_label = 2131888916;
    public static int empty_address_field = 2131888917;
    public static int empty_list_msg = 2131888918;
    public static int encryption_code = 2131888919;
    public static int enter_address_hint = 2131888920;
    /**
     * 2131888921 has no field, so error_contact_form follows enter_address_hint (2131888920) at
     * 2131888922. 2131888924 is also skipped before error_invalid_msisdn.
     */
    public static int error_contact_form = 2131888922;
    public static int error_descrption_contact_form = 2131888923;
    public static int error_invalid_msisdn = 2131888925;
    public static int error_invalid_msisdn_open_webview = 2131888926;
    public static int error_missing_reasons_text = 2131888927;
    public static int error_missing_reasons_title = 2131888928;
    /**
     * This field holds only a lookup id. No count of images is checked anywhere in this class.
     */
    public static int error_upload_more_than_ten_images = 2131888929;
    public static int error_zip_code_contact_form = 2131888930;
    public static int es_gelten = 2131888931;
    /**
     * From here to the end of the class the ids run without gaps up to 2131888946. A field added
     * after the last one in name order would continue that sequence only if no other field already
     * takes the next number.
     */
    public static int esim_activation_activity_label = 2131888932;
    public static int esim_activation_camera_function_label = 2131888933;
    public static int esim_activation_camera_function_text = 2131888934;
    public static int esim_activation_code_section_header = 2131888935;
    public static int esim_activation_companion_additional_sim_device_hint = 2131888936;
    public static int esim_activation_companion_app_device_question = 2131888937;
    public static int esim_activation_companion_app_find_app_question = 2131888938;
    public static int esim_activation_companion_app_hint_text = 2131888939;
    public static int esim_activation_companion_app_smartphone_tag = 2131888940;
    public static int esim_activation_companion_app_tablet_tag = 2131888941;
    public static int esim_activation_confirmation_hint = 2131888942;
    public static int esim_activation_confirmation_label = 2131888943;
    public static int esim_activation_confirmation_ready_btn_label = 2131888944;
    public static int esim_activation_confirmation_title = 2131888945;
    public static int esim_activation_device_selection_btn_label = 2131888946;

    /**
     * Holds integer ids for string resources; it is abstract and has only static fields, so it is
     * never instantiated and every member is read as StringResourceIds.name. The fields are public
     * static but not final, so any code can reassign one and every later reader sees the new value.
     * Because they are not compile-time constants, they cannot serve as case labels in a switch, and
     * each use reads the field at runtime instead of being inlined.
     */


	// string
	public static int esim_activation_device_selection_ext_btn_label = 2131888947;
	/**
	 * Fields run in alphabetical order by name, and the ids rise in that same order. The first id
	 * is 2131888947 and the last is 2131889412, a span of 466 values held by 351 fields, so 115
	 * values in that range belong to no field here. An id therefore cannot be found by counting
	 * fields or adding an offset to a neighbour. Always refer to the named field.
	 */
	public static int esim_activation_device_selection_header = 2131888948;
	public static int esim_activation_device_selection_int_btn_label = 2131888949;
	public static int esim_activation_device_selection_text = 2131888950;
	public static int esim_activation_dynamic_btn_clicked = 2131888951;
	public static int esim_activation_dynamic_btn_reset = 2131888952;
	public static int esim_activation_dynamic_btn_unclicked = 2131888953;
	public static int esim_activation_faq_esim_activation = 2131888954;
	public static int esim_activation_faq_esim_installation = 2131888955;
	public static int esim_activation_faq_sms_evailability = 2131888956;
	public static int esim_activation_final_activation_subtext = 2131888957;
	public static int esim_activation_final_activation_swap_hint = 2131888958;
	public static int esim_activation_mce_alert_text = 2131888959;
	public static int esim_activation_mce_alert_title = 2131888960;
	public static int esim_activation_next_step_btn_label = 2131888961;
	public static int esim_activation_profile_install_step_one = 2131888962;
	public static int esim_activation_profile_install_step_one_text = 2131888963;
	public static int esim_activation_profile_install_step_three = 2131888964;
	public static int esim_activation_profile_install_step_three_text = 2131888965;
	public static int esim_activation_profile_install_step_two = 2131888966;
	public static int esim_activation_profile_install_to_apple_activation_text = 2131888967;
	public static int esim_activation_profile_install_whole_code_btn_label = 2131888968;
	public static int esim_activation_profile_title_apple = 2131888969;
	public static int esim_activation_qr_alert_text = 2131888970;
	public static int esim_activation_qr_alert_title = 2131888971;
	public static int esim_activation_qr_code_camera_hint = 2131888972;
	public static int esim_activation_qr_code_companion_hint = 2131888973;
	public static int esim_activation_qr_code_scan_not_possible = 2131888974;
	public static int esim_activation_swap_alert_text = 2131888975;
	public static int esim_activation_swap_alert_title = 2131888976;
	public static int esim_basket_payment_hint_text = 2131888977;
	public static int esim_basket_replacement_label = 2131888978;
	public static int esim_estop_activation_order_activate_btn_label = 2131888979;
	public static int esim_fraud_prevention_to_activation = 2131888980;
	public static int esim_fraud_prevention_to_installation = 2131888981;
	public static int esim_generic_error_text = 2131888982;
	public static int esim_generic_error_title = 2131888983;
	public static int esim_installation_title = 2131888984;
	public static int esim_label_pin = 2131888985;
	public static int esim_label_puk = 2131888986;
	public static int esim_order_activate_sim_btn_label = 2131888987;
	public static int esim_order_confirmation_button_text = 2131888988;
	public static int esim_order_confirmation_further_point_one = 2131888989;
	public static int esim_order_confirmation_further_point_three = 2131888990;
	public static int esim_order_confirmation_further_point_two = 2131888991;
	public static int esim_order_confirmation_header = 2131888992;
	public static int esim_order_confirmation_hint_text = 2131888993;
	public static int esim_order_confirmation_page_title = 2131888994;
	public static int esim_order_confirmation_points_header = 2131888995;
	public static int esim_order_show_profile_btn_label = 2131888996;
	public static int esim_order_sim_go_to_esim_profil_btn_label = 2131888997;
	public static int esim_order_sim_go_to_swap_sim_btn_label = 2131888998;
	public static int esim_order_sim_in_activation_btn_label = 2131888999;
	/**
	 * The step from 2131888999 here to 2131889000 on the next field is an ordinary increase of 1.
	 * It does not mark a group boundary.
	 */
	public static int esim_order_sim_pending_activation_dialog_title = 2131889000;
	public static int esim_pin_puk_description = 2131889001;
	public static int esim_pin_puk_qr_code_box_label = 2131889002;
	public static int esim_pin_puk_section_profile_code = 2131889003;
	public static int esim_profile_error_iccid_label = 2131889004;
	public static int esim_profile_error_label = 2131889005;
	public static int esim_profile_error_replacement_esim_label = 2131889006;
	public static int esim_profile_label = 2131889007;
	public static int esim_qrcode_section_header = 2131889008;
	public static int exit_map_menu_item_label = 2131889009;
	public static int exit_msg = 2131889010;
	/**
	 * exit_msg is 2131889010 and this is 2131889014, a step of 4, not 1.
	 */
	public static int fax_label = 2131889014;
	public static int feedback_app_version_label = 2131889015;
	public static int feedback_date_label = 2131889016;
	public static int feedback_date_time_label = 2131889017;
	public static int feedback_device_label = 2131889018;
	public static int feedback_entry = 2131889019;
	public static int feedback_label = 2131889020;
	public static int feedback_menu_item_label = 2131889021;
	public static int feedback_message_hint = 2131889022;
	public static int feedback_message_no_email = 2131889023;
	public static int feedback_message_your_email_hint = 2131889024;
	public static int feedback_msisdn_label = 2131889025;
	public static int feedback_os_label = 2131889026;
	public static int feedback_time_label = 2131889027;
	public static int fetching_last_known_location = 2131889028;
	public static int fetching_location_from_gps = 2131889029;
	/**
	 * fetching_location_from_gps is 2131889029 and this is 2131889037, a step of 8.
	 */
	public static int finished_orders_empty_info = 2131889037;
	/**
	 * This and the google_* and gcm_* fields below hold only resource ids, not the URL, key or id
	 * text. The text exists only after the id is resolved as a string at runtime, and a plain int
	 * here gives no compile-time check that it names a string.
	 */
	public static int firebase_database_url = 2131889038;
	public static int fiveg_plus_active = 2131889039;
	public static int fiveg_plus_inactive = 2131889040;
	public static int fmc_edit_contract_edit_title = 2131889041;
	public static int fmc_edit_contract_header = 2131889042;
	public static int fmc_edit_contract_hint = 2131889043;
	public static int fmc_edit_contract_hint_header_error = 2131889044;
	public static int fmc_edit_contract_hint_header_success = 2131889045;
	public static int fmc_edit_contract_hint_msg_error = 2131889046;
	public static int fmc_edit_contract_hint_msg_success = 2131889047;
	public static int fmc_edit_contract_label = 2131889048;
	public static int fmc_edit_contract_list_title = 2131889049;
	public static int fmc_subcription_explanation = 2131889050;
	public static int fmc_validation_empty = 2131889051;
	public static int fmc_validation_error = 2131889052;
	public static int fmc_validation_warning = 2131889053;
	public static int fms_mobile_number = 2131889054;
	public static int fms_number_porting_conditions_fallback_value = 2131889055;
	public static int fms_number_porting_fallback_value = 2131889056;
	public static int fms_text_inland = 2131889057;
	public static int forgotten_password_birth_date_flow_date_picker_entry_button = 2131889058;
	public static int forgotten_password_birth_date_flow_date_picker_positive_button = 2131889059;
	public static int forgotten_password_birth_date_flow_float_label_hint = 2131889060;
	public static int forgotten_password_check_login_name_float_label_hint_blau = 2131889061;
	public static int forgotten_password_check_login_name_float_label_hint_o2_new = 2131889062;
	public static int forgotten_password_check_login_name_float_label_hint_o2_old = 2131889063;
	public static int forgotten_password_check_login_name_header = 2131889064;
	public static int forgotten_password_check_login_name_infoText_blau = 2131889065;
	public static int forgotten_password_check_login_name_infoText_o2 = 2131889066;
	public static int forgotten_password_check_login_name_o2_business_link_text = 2131889067;
	public static int forgotten_password_check_login_name_o2_link_text = 2131889068;
	public static int forgotten_password_check_login_name_o2_link_text_small = 2131889069;
	public static int forgotten_password_email_flow_back_press_text = 2131889070;
	public static int forgotten_password_email_flow_verification_link_expired_title = 2131889071;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_birth_date = 2131889072;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_direct = 2131889073;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_iban = 2131889074;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_pkk = 2131889075;
	public static int forgotten_password_factor_type_cmsKeyForAuthInfo_sms = 2131889076;
	public static int forgotten_password_factor_type_label_email = 2131889077;
	public static int forgotten_password_factor_type_label_iban = 2131889078;
	public static int forgotten_password_factor_type_label_pkk = 2131889079;
	public static int forgotten_password_factor_type_label_sms = 2131889080;
	public static int forgotten_password_general_back_press_text = 2131889081;
	public static int forgotten_password_pkk_flow_error_message_invalid_pkk = 2131889082;
	public static int forgotten_password_pkk_flow_float_label_hint = 2131889083;
	public static int forgotten_password_reset_activationCode_failed_invalid = 2131889084;
	public static int forgotten_password_reset_activationCode_failed_invalid_expired = 2131889085;
	public static int forgotten_password_reset_base_field_hint = 2131889086;
	public static int forgotten_password_reset_failed_generic_msg = 2131889087;
	public static int forgotten_password_reset_faq_info_text = 2131889088;
	public static int forgotten_password_reset_header = 2131889089;
	public static int forgotten_password_reset_loginName_failed_invalid_brand = 2131889090;
	public static int forgotten_password_reset_loginName_failed_invalid_loginName = 2131889091;
	public static int forgotten_password_reset_loginName_failed_invalid_notRegistered = 2131889092;
	public static int forgotten_password_reset_password_hint_text = 2131889093;
	public static int forgotten_password_reset_success_crouton_text = 2131889094;
	public static int forgotten_password_reset_success_crouton_title = 2131889095;
	public static int forgotten_password_reset_switch_text = 2131889096;
	public static int forgotten_password_reset_system_failed_invalid = 2131889097;
	public static int forgotten_password_reset_text = 2131889098;
	public static int forgotten_password_reset_token_failed_invalid_expired = 2131889099;
	public static int forgotten_password_reset_type_channel_label = 2131889100;
	public static int forgotten_password_reset_type_send_email_alert_text = 2131889101;
	public static int forgotten_password_reset_type_send_email_alert_title = 2131889102;
	public static int forgotten_password_reset_validator_error_message = 2131889103;
	public static int forgotten_password_sms_flow_float_label_hint = 2131889104;
	public static int forgotten_password_sms_flow_hint_text = 2131889105;
	public static int forgotten_password_sms_flow_resend_sms_dialog_text = 2131889106;
	public static int forgotten_password_sms_flow_resend_sms_dialog_title = 2131889107;
	public static int forgotten_password_sms_send_again_btn = 2131889108;
	public static int forgotten_password_title = 2131889109;
	public static int friday = 2131889110;
	public static int gcm_defaultSenderId = 2131889111;
	public static int generic_activity_cancelled = 2131889112;
	public static int generic_android_version_format = 2131889113;
	public static int generic_blau_host = 2131889114;
	public static int generic_call_hotline_show_number_text = 2131889115;
	/**
	 * generic_call_hotline_show_number_text is 2131889115 and this is 2131889118, a step of 3. The
	 * next field steps by 2 to 2131889120.
	 */
	public static int generic_error_title = 2131889118;
	public static int generic_generic_error = 2131889120;
	public static int generic_login_not_supported = 2131889121;
	public static int generic_o2online_host = 2131889122;
	public static int generic_o2online_host_ecare = 2131889123;
	public static int generic_permission_denied = 2131889124;
	public static int generic_plastic_technology_label = 2131889125;
	public static int generic_repeat_password_hint = 2131889126;
	public static int generic_shopping_cart_activation_price = 2131889127;
	public static int generic_shopping_cart_daily_price = 2131889128;
	public static int generic_shopping_cart_monthly_price = 2131889129;
	public static int generic_shopping_cart_payment_label = 2131889130;
	public static int generic_shopping_cart_shipping_price = 2131889131;
	public static int generic_shopping_cart_single_price = 2131889132;
	public static int generic_shopping_cart_subtitle = 2131889133;
	public static int generic_shopping_cart_title = 2131889134;
	public static int generic_shopping_cart_unknown_cycle_price = 2131889135;
	public static int generic_shopping_cart_unknown_price_text = 2131889136;
	public static int generic_shopping_cart_weekly_price = 2131889137;
	public static int generic_shopping_cart_yearly_price = 2131889138;
	public static int generic_technology_esim_label = 2131889139;
	public static int generic_to_webview_button = 2131889140;
	public static int get_driving_directions_label = 2131889141;
	public static int google_api_key = 2131889142;
	public static int google_app_id = 2131889143;
	public static int google_crash_reporting_api_key = 2131889144;
	public static int google_storage_bucket = 2131889145;
	public static int gps_points_not_available_msg = 2131889146;
	public static int haptic_feedback_category_call_to_action = 2131889147;
	public static int haptic_feedback_category_danger_alert = 2131889148;
	public static int haptic_feedback_category_danger_popup = 2131889149;
	public static int haptic_feedback_category_danger_validation = 2131889150;
	public static int haptic_feedback_category_dialog = 2131889151;
	public static int haptic_feedback_category_pull_down_refresh = 2131889152;
	public static int haptic_feedback_category_success_alert = 2131889153;
	public static int haptic_feedback_category_success_confirmation = 2131889154;
	public static int haptic_feedback_category_success_popup = 2131889155;
	public static int haptic_feedback_settings_description = 2131889156;
	public static int haptic_feedback_settings_header = 2131889157;
	public static int hello_blank_fragment = 2131889158;
	public static int help_menu_item_label = 2131889159;
	/**
	 * help_menu_item_label is 2131889159 and this is 2131889161, a step of 2.
	 */
	public static int high_bill_web_view_title = 2131889161;
	public static int homespot_config_head = 2131889162;
	public static int homespot_config_msg = 2131889163;
	public static int homespot_router_title_text = 2131889164;
	public static int hotline_call_button_label_next = 2131889165;
	public static int hotline_call_label = 2131889166;
	public static int hotline_call_select_number_alert_text = 2131889167;
	public static int hotline_call_select_number_hint = 2131889168;
	public static int hotline_call_select_number_label = 2131889169;
	public static int hotline_call_select_number_list_title = 2131889170;
	public static int hotline_call_select_number_other_label = 2131889171;
	public static int hotline_call_select_number_title = 2131889172;
	public static int hotline_load_call_now = 2131889173;
	public static int hotline_load_callback = 2131889174;
	public static int hotline_load_check = 2131889175;
	public static int hotline_load_closed = 2131889176;
	public static int hotline_load_current_load_title = 2131889177;
	public static int hotline_load_current_load_title_closed = 2131889178;
	public static int hotline_load_current_waitingtime_title = 2131889179;
	public static int hotline_load_currently_closed = 2131889180;
	public static int hotline_load_hotline_times = 2131889181;
	public static int hotline_load_label = 2131889182;
	public static int hotline_load_level_closed_description = 2131889183;
	public static int hotline_load_level_closed_title = 2131889184;
	public static int hotline_load_level_high_description = 2131889185;
	public static int hotline_load_level_high_title = 2131889186;
	public static int hotline_load_level_low_description = 2131889187;
	public static int hotline_load_level_low_title = 2131889188;
	public static int hotline_load_level_medium_description = 2131889189;
	public static int hotline_load_level_medium_title = 2131889190;
	public static int hotline_load_level_waiting_time = 2131889191;
	public static int hotline_load_now = 2131889192;
	public static int hotline_load_other_time = 2131889193;
	/**
	 * hotline_load_other_time is 2131889193 and this is 2131889195, a step of 2.
	 */
	public static int improper_manual_input = 2131889195;
	public static int inclusiveText = 2131889196;
	public static int input_btn = 2131889197;
	public static int invoice24_not_itemised_bill_description = 2131889198;
	public static int invoice24_not_itemised_bill_description_for_old = 2131889199;
	public static int invoice24_not_itemised_bill_headline = 2131889200;
	public static int invoice24_not_itemised_bill_headline_for_old = 2131889201;
	/**
	 * invoice24_not_itemised_bill_headline_for_old is 2131889201 and this is 2131889203, a step of
	 * 2.
	 */
	public static int kundigugn_title = 2131889203;
	public static int legal_product_info_paper = 2131889204;
	public static int legalaffairs_label = 2131889205;
	public static int legalaffairs_label_production_info = 2131889206;
	public static int legalaffairs_label_right_of_withdrawal_instruction = 2131889207;
	public static int lisa_billing_teaser = 2131889208;
	public static int lisa_help_and_contact_teaser = 2131889209;
	public static int lisa_input_hint = 2131889210;
	public static int lisa_label = 2131889211;
	public static int location_provider_disabled_alert = 2131889212;
	public static int location_settings_alert = 2131889213;
	public static int login_privacy_header = 2131889214;
	public static int login_privacy_imprint_label = 2131889215;
	public static int login_privacy_link_label = 2131889216;
	public static int login_privacy_send_data_header = 2131889217;
	public static int login_privacy_send_data_label = 2131889218;
	public static int login_privacy_title = 2131889219;
	public static int login_privacy_vertrage_label = 2131889220;
	/**
	 * login_privacy_vertrage_label is 2131889220 and this is 2131889236, a step of 16.
	 */
	public static int map_mode_menu_item_label = 2131889236;
	/**
	 * map_mode_menu_item_label is 2131889236 and this is 2131889259, a step of 23.
	 */
	public static int max_length_msg = 2131889259;
	public static int max_length_msg_title_number = 2131889260;
	public static int max_length_msg_title_password = 2131889261;
	public static int meter_unit_label = 2131889262;
	/**
	 * Singular and plural are two separate string ids, not one quantity-based resource. Code
	 * picking between them must choose the id itself, by count.
	 */
	public static int minutes_plural = 2131889263;
	public static int minutes_singular = 2131889264;
	public static int mobile_number_porting_eligibility_check_different_provider_error_text = 2131889265;
	public static int mobile_number_porting_eligibility_check_different_provider_error_title = 2131889266;
	public static int mobile_number_porting_eligibility_check_same_provider_error_text = 2131889267;
	public static int mobile_number_porting_eligibility_check_same_provider_error_title = 2131889268;
	public static int mobile_number_porting_provider_data_header = 2131889269;
	public static int mobile_number_porting_provider_data_second_header = 2131889270;
	public static int mock_record_mock_name_msg = 2131889271;
	public static int mock_record_mock_name_result = 2131889272;
	public static int mock_record_mock_name_title = 2131889273;
	public static int mock_recorder_anonymizer_status = 2131889274;
	public static int mock_recorder_anonymizer_status_no = 2131889275;
	public static int mock_recorder_anonymizer_status_yes = 2131889276;
	public static int mock_recorder_login_alert_stop_msg = 2131889277;
	public static int mock_recorder_login_alert_title = 2131889278;
	public static int monday = 2131889279;
	public static int more_less_text_container_less = 2131889280;
	public static int more_less_text_container_more = 2131889281;
	/**
	 * more_less_text_container_more is 2131889281 and this is 2131889344, a step of 63, the widest
	 * jump in this class.
	 */
	public static int multicard_settings_entry_label = 2131889344;
	public static int multicard_sms_call_settings_global_description = 2131889345;
	public static int multicard_sms_call_settings_label = 2131889346;
	public static int multicard_sms_call_settings_ringing_description = 2131889347;
	public static int multicard_sms_call_settings_ringing_label = 2131889348;
	public static int multicard_sms_call_settings_sms_mms_description = 2131889349;
	public static int multicard_sms_call_settings_sms_mms_label = 2131889350;
	public static int my_handy_rechnung = 2131889351;
	public static int my_handy_retourenrechnung = 2131889352;
	/**
	 * The with_eu and without_eu texts are distinct ids one apart. Choosing between them is up to
	 * the caller; nothing here links the two.
	 */
	public static int national_details_ngocs_data_option_info_text_with_eu = 2131889353;
	public static int national_details_ngocs_data_option_info_text_without_eu = 2131889354;
	public static int national_details_ngocs_data_option_label_with_payGo = 2131889355;
	public static int national_details_ngocs_data_option_state_info_multi_options = 2131889356;
	public static int national_details_ngocs_mobile_data_overview_details_header = 2131889357;
	public static int national_details_ngocs_mobile_data_overview_estimated_usage_info = 2131889358;
	public static int national_details_ngocs_mobile_data_overview_header = 2131889359;
	public static int national_details_ngocs_mobile_data_overview_title = 2131889360;
	public static int national_details_ngocs_mobile_data_overview_usage_detail_usage_eu = 2131889361;
	public static int net_debug_button_text_hide = 2131889362;
	public static int net_debug_button_text_show = 2131889363;
	public static int net_debug_clear_button_text = 2131889364;
	public static int net_debug_clear_filtered_button_text = 2131889365;
	public static int net_debug_copy_toast_text = 2131889366;
	public static int net_debug_filter_button_text = 2131889367;
	public static int net_debug_filter_show_all = 2131889368;
	public static int net_debug_filter_std_regex = 2131889369;
	public static int net_debug_filter_text_view = 2131889370;
	public static int net_debug_share_button_text = 2131889371;
	public static int net_debug_share_error_toast_text = 2131889372;
	public static int net_debug_title = 2131889373;
	public static int net_debug_title_with_placeholder = 2131889374;
	public static int netspeed_check_alert_network_msg = 2131889375;
	public static int netspeed_check_button_cancel_test = 2131889376;
	public static int netspeed_check_button_restart_test = 2131889377;
	public static int netspeed_check_button_start_test = 2131889378;
	public static int netspeed_check_completed_message = 2131889379;
	public static int netspeed_check_continue = 2131889380;
	public static int netspeed_check_current_location = 2131889381;
	/**
	 * The format_* and unit_* ids for kb, mb and ms are separate fields, 22 apart for kb
	 * (2131889382 and 2131889404). Changing how one unit is shown may need both its format and its
	 * unit string.
	 */
	public static int netspeed_check_format_kb = 2131889382;
	public static int netspeed_check_format_mb = 2131889383;
	public static int netspeed_check_format_ms = 2131889384;
	public static int netspeed_check_format_ping = 2131889385;
	public static int netspeed_check_format_timestamp = 2131889386;
	public static int netspeed_check_legal_hint_body = 2131889387;
	public static int netspeed_check_legal_hint_head = 2131889388;
	public static int netspeed_check_link_all_results = 2131889389;
	public static int netspeed_check_nettype_mobile = 2131889390;
	public static int netspeed_check_nettype_offline = 2131889391;
	public static int netspeed_check_nettype_wifi = 2131889392;
	public static int netspeed_check_result_download_title = 2131889393;
	public static int netspeed_check_result_ping_title = 2131889394;
	public static int netspeed_check_result_upload_title = 2131889395;
	public static int netspeed_check_start_progress_text = 2131889396;
	public static int netspeed_check_start_progress_title = 2131889397;
	public static int netspeed_check_status_permission = 2131889398;
	public static int netspeed_check_test_disabled = 2131889399;
	public static int netspeed_check_test_failed = 2131889400;
	public static int netspeed_check_test_permission = 2131889401;
	public static int netspeed_check_text_test_running = 2131889402;
	public static int netspeed_check_title = 2131889403;
	public static int netspeed_check_unit_kb = 2131889404;
	/**
	 * Each unit has a plain id and a *_combined id next to it. kb is 2131889404 and 2131889405,
	 * and mb is 2131889406 and 2131889407, so the two forms cannot be mixed up by value.
	 */
	public static int netspeed_check_unit_kb_combined = 2131889405;
	public static int netspeed_check_unit_mb = 2131889406;
	public static int netspeed_check_unit_mb_combined = 2131889407;
	public static int netspeed_check_unit_ms = 2131889408;
	public static int netspeed_results_header = 2131889409;
	public static int netspeed_results_header_date = 2131889410;
	public static int netspeed_results_header_download = 2131889411;
	public static int netspeed_results_header_ping = 2131889412;

    // String resource identifiers, from netspeed onward.

	/**
	 * Each field holds the integer id for the string resource of the same name. The fields are
	 * static but not final, so they are not compile-time constants. Javac reads them at run time
	 * instead of inlining them, and they cannot be used as case labels in a switch; compare with
	 * if/else or look them up in a map instead. Any code can assign a new value to one, and every
	 * later read then sees that value. The class is abstract and has only static members, so it is
	 * used through the class name and never instantiated.
	 */
	public static int netspeed_results_header_type = 2131889413;
	public static int netspeed_results_header_upload = 2131889414;
	public static int newLogin_wrong_subscriptionType = 2131889415;
	public static int nine_sec_timeout_alert = 2131889416;
	public static int no_current_location_availabel_msg = 2131889417;
	public static int no_itemised_bill_title = 2131889418;
	public static int no_shops_onManualSearch = 2131889419;
	public static int no_shops_onMap = 2131889420;
	public static int no_to_autolocate = 2131889421;
	public static int not_avaible_msg = 2131889422;
	public static int notification_channel_name = 2131889423;
	public static int notification_channel_silent_name = 2131889424;
	public static int number_portability_business_form_company_hint = 2131889425;
	public static int number_portability_business_form_customer_number_hint = 2131889426;
	public static int number_portability_business_form_header_input = 2131889427;
	public static int number_portability_business_form_headline = 2131889428;
	public static int number_portability_business_form_info = 2131889429;
	public static int number_portability_dialog_negative_btn = 2131889430;
	public static int number_portability_email_btn = 2131889431;
	public static int number_portability_email_desc = 2131889432;
	public static int number_portability_email_title = 2131889433;
	public static int number_portability_entry_btn = 2131889434;
	public static int number_portability_entry_desc = 2131889435;
	public static int number_portability_entry_title = 2131889436;
	public static int number_portability_error_header = 2131889437;
	public static int number_portability_error_text = 2131889438;
	public static int number_portability_faq = 2131889439;
	public static int number_portability_form_birthday_hint = 2131889440;
	public static int number_portability_form_company_hint = 2131889441;
	public static int number_portability_form_day_hint = 2131889442;
	public static int number_portability_form_desc = 2131889443;
	public static int number_portability_form_forename_hint = 2131889444;
	public static int number_portability_form_header = 2131889445;
	public static int number_portability_form_month_hint = 2131889446;
	public static int number_portability_form_name_hint = 2131889447;
	public static int number_portability_form_number_hint = 2131889448;
	public static int number_portability_form_provider_desc = 2131889449;
	public static int number_portability_form_provider_header = 2131889450;
	public static int number_portability_form_provider_header_2 = 2131889451;
	public static int number_portability_form_provider_header_3 = 2131889452;
	public static int number_portability_form_same_phone_number_alert_text = 2131889453;
	public static int number_portability_form_same_phone_number_box_alert_text = 2131889454;
	public static int number_portability_form_second_header_3 = 2131889455;
	public static int number_portability_form_second_list_option_1 = 2131889456;
	public static int number_portability_form_second_list_option_2 = 2131889457;
	public static int number_portability_form_second_ndc_hint = 2131889458;
	public static int number_portability_form_second_number_hint = 2131889459;
	public static int number_portability_form_second_provider = 2131889460;
	public static int number_portability_form_third_desc_1 = 2131889461;
	public static int number_portability_form_third_desc_2 = 2131889462;
	public static int number_portability_form_third_desc_header_1 = 2131889463;
	public static int number_portability_form_third_desc_header_2 = 2131889464;
	public static int number_portability_form_third_header = 2131889465;
	public static int number_portability_form_third_list_option_1 = 2131889466;
	public static int number_portability_form_third_list_option_2 = 2131889467;
	public static int number_portability_form_title = 2131889468;
	public static int number_portability_form_year_hint = 2131889469;
	public static int number_portability_price_info_error_header = 2131889470;
	public static int number_portability_price_info_error_text = 2131889471;
	public static int number_portability_success_header = 2131889472;
	public static int number_portability_success_text = 2131889473;
	public static int number_porting_in_out_header = 2131889474;
	public static int number_porting_in_out_title = 2131889475;
	public static int number_porting_price_with_currency = 2131889476;
	/**
	 * "o2_reserve..." comes before "o2map..." because '_' has a lower character code than 'm'.
	 * Names with digits and underscores sort by code too, not by how they read.
	 */
	public static int o2_reserve_can_kundigu_text = 2131889477;
	public static int o2map_shoplist_btn_label = 2131889478;
	public static int o2map_shoplist_dialog_cancel_btn = 2131889479;
	public static int o2map_shoplist_dialog_driving_direction_btn = 2131889480;
	public static int o2map_shoplist_dialog_ok_btn = 2131889481;
	public static int o2map_shoplist_dialog_title = 2131889482;
	public static int o2theme_reserve_can_teaser_finish_error_header = 2131889483;
	public static int ok_btn = 2131889484;
	public static int open_external_browser_no_supported_browser_hint_ok_playStore = 2131889485;
	public static int open_external_browser_no_supported_browser_hint_text = 2131889486;
	public static int open_external_browser_no_supported_browser_hint_title = 2131889487;
	public static int open_orders_empty_info = 2131889488;
	public static int open_orders_filled_info = 2131889489;
	public static int order_active_finished = 2131889490;
	public static int order_activity_label = 2131889491;
	public static int order_esim_replace_legacy_description = 2131889492;
	public static int order_esim_replace_title = 2131889493;
	public static int order_esim_replace_udp_description = 2131889494;
	public static int order_esim_subtitle = 2131889495;
	public static int order_esim_title = 2131889496;
	public static int order_iccid_determine = 2131889497;
	public static int order_inactive_finished = 2131889498;
	public static int order_replacement_reason_select_hint = 2131889499;
	public static int order_replacement_sim_title = 2131889500;
	public static int order_sim_type_selector_title = 2131889501;
	public static int order_triple_sim_subtitle = 2131889502;
	public static int order_triple_sim_title = 2131889503;
	/**
	 * The value jumps from 2131889503 on the line above to 2131889509 here. The five numbers
	 * 2131889504 to 2131889508 belong to no field in this class, so an id one above
	 * order_triple_sim_title is not payments_charge_count_label.
	 */
	public static int payments_charge_count_label = 2131889509;
	public static int payments_date_due = 2131889510;
	public static int payments_date_from = 2131889511;
	public static int payments_error_text = 2131889512;
	public static int payments_label = 2131889513;
	public static int payments_label_details_screen = 2131889514;
	public static int payments_label_device_myhandy = 2131889515;
	public static int payments_last_charge_label = 2131889516;
	public static int personal_msisdn_alert_text = 2131889517;
	public static int personal_msisdn_alert_title = 2131889518;
	public static int personal_msisdn_change_description = 2131889519;
	public static int personal_msisdn_change_hint = 2131889520;
	public static int personal_msisdn_change_input_error = 2131889521;
	public static int personal_msisdn_flow_title = 2131889522;
	public static int personal_msisdn_overview_button = 2131889523;
	public static int personal_msisdn_overview_list_title = 2131889524;
	public static int personal_msisdn_overview_single_msisdn_error_text = 2131889525;
	public static int personal_msisdn_overview_single_msisdn_error_title = 2131889526;
	public static int personal_subscription_confirmation_header = 2131889527;
	public static int personal_subscription_dsl_description = 2131889528;
	public static int personal_subscription_dsl_pkk_hint = 2131889529;
	public static int phone_label = 2131889530;
	public static int pkk_manifest_label = 2131889531;
	public static int pkk_webview_screen_title = 2131889532;
	/**
	 * pleaseEnterAValue (2131889533) comes before please_wait (2131889534) because 'E' has a lower
	 * character code than '_'. Renaming a field to a different case or separator changes where it
	 * falls in this order.
	 */
	public static int pleaseEnterAValue = 2131889533;
	public static int please_wait = 2131889534;
	public static int plz_fill_all_compulsory_feilds_msg = 2131889535;
	public static int positionfinder_menu_item_label = 2131889536;
	public static int postcode_label = 2131889537;
	public static int precontractual_generic_error_text = 2131889538;
	public static int precontractual_timeout_error_text = 2131889539;
	public static int prepaid_identity_check_info_text = 2131889540;
	public static int prepaid_identity_check_info_title = 2131889541;
	public static int progress_dialog_msg = 2131889542;
	public static int project_id = 2131889543;
	public static int proof_change_name_entry_forename = 2131889544;
	public static int proof_change_name_entry_header = 2131889545;
	public static int proof_change_name_entry_header_text = 2131889546;
	public static int proof_change_name_entry_name = 2131889547;
	public static int proof_change_name_entry_switcher = 2131889548;
	public static int proof_change_name_photo_entry_header = 2131889549;
	public static int proof_photo_entry_button = 2131889550;
	public static int proof_photo_entry_card_label = 2131889551;
	public static int proof_photo_entry_card_text = 2131889552;
	public static int proof_photo_preview_not_available = 2131889553;
	public static int proof_select_card_label = 2131889554;
	public static int proof_soho_entry_button = 2131889555;
	public static int proof_soho_entry_card_label = 2131889556;
	public static int proof_soho_entry_card_text = 2131889557;
	public static int proof_soho_entry_header = 2131889558;
	public static int proof_upload_no_camera = 2131889559;
	public static int proof_upload_permission_denied = 2131889560;
	public static int proof_young_entry_card_label = 2131889561;
	public static int proof_young_entry_header = 2131889562;
	public static int proof_young_entry_header_text = 2131889563;
	public static int pw_forgotten_intent_name = 2131889564;
	/**
	 * These ids follow name order, not time order. day_before_yesterday is 2131889565 and comes
	 * before today (2131889568) and yesterday (2131889569), so "today minus one" cannot be worked
	 * out from the numbers.
	 */
	public static int refresh_elem_info_text_day_before_yesterday = 2131889565;
	public static int refresh_elem_info_text_no_internet_connection = 2131889566;
	public static int refresh_elem_info_text_success = 2131889567;
	public static int refresh_elem_info_text_today = 2131889568;
	public static int refresh_elem_info_text_yesterday = 2131889569;
	public static int report_an_issue = 2131889570;
	public static int reserve_cancellation_finish_contact_number = 2131889571;
	public static int reserve_cancellation_finish_date = 2131889572;
	public static int roaming_nice_journey = 2131889573;
	public static int roaming_segmented_data = 2131889574;
	public static int roaming_segmented_multi = 2131889575;
	public static int rooted_device_dialog = 2131889576;
	public static int router_name = 2131889577;
	public static int satellite_mode_menu_item_label = 2131889578;
	/**
	 * Weekday ids are not consecutive and are not in week order. saturday is 2131889579, sunday
	 * 2131889670, thursday 2131889681, tuesday 2131889687 and wednesday 2131889791, so map each
	 * day to its own field rather than adding an offset to one of them.
	 */
	public static int saturday = 2131889579;
	public static int schedule_activation_popup_text = 2131889580;
	public static int schedule_automatische_aktivierung = 2131889581;
	public static int search_menu_item_label = 2131889582;
	/**
	 * The ids skip from 2131889582 on the line above to 2131889587, so 2131889583 to 2131889586
	 * have no field here.
	 */
	public static int second_factor_esim_installation_title = 2131889587;
	public static int second_factor_letter_received_via_mail_service_label = 2131889588;
	public static int second_factor_letter_received_via_o2_shop_label = 2131889589;
	public static int second_factor_no_factor_page_title = 2131889590;
	public static int second_factor_no_letter_received = 2131889591;
	public static int second_factor_no_sms_arrival = 2131889592;
	public static int second_factor_powered_by_label = 2131889593;
	public static int second_factor_qr_code_received = 2131889594;
	public static int second_factor_sms_resend_hint = 2131889595;
	public static int second_factor_technical_error_message = 2131889596;
	public static int second_factor_to_esim_activation_btn_label = 2131889597;
	public static int second_factor_to_hotline_button_label = 2131889598;
	public static int separated_esim_activation_estop_no_activation_code_description = 2131889599;
	public static int separated_esim_activation_estop_no_activation_code_question = 2131889600;
	public static int separated_esim_activation_fragment_header = 2131889601;
	public static int separated_esim_activation_fragment_swap_details = 2131889602;
	public static int separated_esim_activation_fragment_title = 2131889603;
	public static int separated_esim_activation_replacement_button_text = 2131889604;
	public static int sh_clear_fields_btn_label_gr = 2131889605;
	public static int shop_addr_progress_dialog_msg = 2131889606;
	public static int shop_checkbox_text = 2131889607;
	public static int shop_distance_label = 2131889608;
	public static int shop_finder_empty_fields_msg = 2131889609;
	public static int shop_finder_nomap = 2131889610;
	public static int shop_finder_segment_list = 2131889611;
	public static int shop_finder_segment_map = 2131889612;
	public static int shop_finder_title = 2131889613;
	public static int shop_myNearest = 2131889614;
	public static int shop_name_label = 2131889615;
	public static int shop_plz_ort_label = 2131889616;
	public static int shop_search = 2131889617;
	public static int shop_state_label = 2131889618;
	public static int shopfinder_tab_list = 2131889619;
	public static int shopfinder_tab_map = 2131889620;
	public static int show_shop_on_map_label = 2131889621;
	public static int show_sims_for_activation_intent_name = 2131889622;
	/**
	 * The ids skip from 2131889622 on the line above to 2131889625, so 2131889623 and 2131889624
	 * have no field here.
	 */
	public static int sim_card_activation_insite_alert_text = 2131889625;
	public static int simcard_type_data_card = 2131889626;
	public static int simcard_type_multi_card = 2131889627;
	public static int simcard_type_unknown = 2131889628;
	public static int smartbanner_webview_description = 2131889629;
	/**
	 * The ids skip from 2131889629 on the line above to 2131889631, so 2131889630 has no field
	 * here.
	 */
	public static int status_text_active = 2131889631;
	public static int status_text_inDeactivation = 2131889632;
	public static int status_text_inDeactivation_world = 2131889633;
	public static int status_text_multi_option_inActivation = 2131889634;
	public static int status_text_single_option_inActivation = 2131889635;
	public static int street_label = 2131889636;
	public static int subscription_frontend_name_dsl = 2131889637;
	public static int subscription_frontend_name_hw_only = 2131889638;
	public static int subscription_frontend_name_mobile = 2131889639;
	public static int subscription_frontend_name_unknown = 2131889640;
	public static int subscription_overview_description = 2131889641;
	public static int subscription_suspension_dates_header = 2131889642;
	public static int subscription_suspension_dates_hint_header = 2131889643;
	public static int subscription_suspension_dates_text = 2131889644;
	public static int subscription_suspension_email_header = 2131889645;
	public static int subscription_suspension_email_hint = 2131889646;
	public static int subscription_suspension_email_label = 2131889647;
	public static int subscription_suspension_end_date_label = 2131889648;
	public static int subscription_suspension_entry_cost_info = 2131889649;
	public static int subscription_suspension_entry_next = 2131889650;
	public static int subscription_suspension_faq_title = 2131889651;
	public static int subscription_suspension_label = 2131889652;
	public static int subscription_suspension_last_step = 2131889653;
	public static int subscription_suspension_next_step = 2131889654;
	public static int subscription_suspension_price = 2131889655;
	public static int subscription_suspension_price_with_currency = 2131889656;
	public static int subscription_suspension_procedure_header = 2131889657;
	public static int subscription_suspension_procedure_step_label = 2131889658;
	public static int subscription_suspension_proof_source_camera = 2131889659;
	public static int subscription_suspension_proof_source_gallery = 2131889660;
	public static int subscription_suspension_reason_header = 2131889661;
	public static int subscription_suspension_reason_text = 2131889662;
	public static int subscription_suspension_start_date_label = 2131889663;
	public static int subscription_suspension_subscription_suspension_label = 2131889664;
	public static int subscription_suspension_summary_header = 2131889665;
	public static int subscription_suspension_summary_msisdn = 2131889666;
	public static int subscription_suspension_summary_period = 2131889667;
	public static int subscription_suspension_tax_info = 2131889668;
	public static int subscription_suspension_total_price_label = 2131889669;
	public static int sunday = 2131889670;
	/**
	 * The ids skip from 2131889670 (sunday) to 2131889674, so 2131889671 to 2131889673 have no
	 * field here. The singular and plural texts below have separate ids, 2131889674 and
	 * 2131889675. Code must pick one or the other by count, because there is no shared id that
	 * chooses the form.
	 */
	public static int tariff_option_remaining_day = 2131889674;
	public static int tariff_option_remaining_days = 2131889675;
	public static int tariff_webview_title_tw = 2131889676;
	public static int tariff_webview_title_vvl = 2131889677;
	public static int task_affinity = 2131889678;
	public static int terminated_value = 2131889679;
	public static int text_internet = 2131889680;
	public static int thursday = 2131889681;
	public static int title_today = 2131889682;
	public static int topup_text_button = 2131889683;
	public static int topup_title = 2131889684;
	public static int topup_volume_data_title = 2131889685;
	public static int traffic_mode_menu_item_label = 2131889686;
	public static int tuesday = 2131889687;
	public static int udp_detail_activate_sim = 2131889688;
	public static int udp_detail_order_replacement_esim = 2131889689;
	public static int udp_detail_remove_device = 2131889690;
	public static int udp_detail_selected_card_only = 2131889691;
	public static int udp_detail_show_pin_puk = 2131889692;
	public static int udp_device_list_label = 2131889693;
	public static int udp_min_sms_detail_header = 2131889694;
	public static int udp_min_sms_detail_minutes_header = 2131889695;
	public static int udp_min_sms_detail_minutes_short = 2131889696;
	public static int udp_min_sms_detail_sms_header = 2131889697;
	public static int udp_min_sms_detail_sms_short = 2131889698;
	public static int udp_min_sms_detail_subheader = 2131889699;
	public static int udp_min_sms_estimated_usage = 2131889700;
	public static int udp_min_sms_no_usage_minutes = 2131889701;
	public static int udp_min_sms_no_usage_minutes_with_datacards = 2131889702;
	public static int udp_min_sms_no_usage_sms = 2131889703;
	public static int udp_min_sms_no_usage_sms_with_datacards = 2131889704;
	public static int udp_min_sms_usage_disclaimer_no_datacards = 2131889705;
	public static int udp_min_sms_usage_disclaimer_with_datacards = 2131889706;
	public static int udp_sim_cancellation_confirm_crouton_text = 2131889707;
	public static int udp_sim_cancellation_confirm_crouton_title = 2131889708;
	public static int udp_sim_cancellation_confirmation_label = 2131889709;
	public static int udp_sim_cancellation_deactivation_label = 2131889710;
	public static int udp_sim_cancellation_delete_btn_label = 2131889711;
	public static int udp_sim_cancellation_delete_button = 2131889712;
	public static int udp_sim_cancellation_failure_text = 2131889713;
	public static int udp_sim_cancellation_failure_title = 2131889714;
	public static int udp_sim_cancellation_faq_link = 2131889715;
	public static int udp_sim_cancellation_ok_btn_label = 2131889716;
	public static int udp_sim_cancellation_status_label = 2131889717;
	public static int udp_sim_cancellation_title = 2131889718;
	public static int udp_sim_card_usage_datacard_header = 2131889719;
	public static int udp_sim_card_usage_upsell_hint = 2131889720;
	public static int udp_sim_card_usage_zones = 2131889721;
	public static int udp_sim_chooser_card_status = 2131889722;
	public static int udp_sim_chooser_datacard_header = 2131889723;
	public static int udp_sim_chooser_description = 2131889724;
	public static int udp_sim_chooser_multicard_header = 2131889725;
	public static int udp_sim_chooser_title = 2131889726;
	public static int udp_sim_detail_header_activation_date = 2131889727;
	public static int udp_sim_detail_header_data_sharing = 2131889728;
	public static int udp_sim_detail_header_datacard_description = 2131889729;
	public static int udp_sim_detail_header_esim_iccid = 2131889730;
	public static int udp_sim_detail_header_iccid = 2131889731;
	public static int udp_sim_detail_header_multicard_description = 2131889732;
	public static int udp_sim_detail_header_sim_type = 2131889733;
	public static int udp_sim_detail_title = 2131889734;
	public static int udp_sim_details_all_multicards = 2131889735;
	public static int udp_sim_details_all_sim_cards = 2131889736;
	public static int udp_sim_details_call_and_mailbox_settings = 2131889737;
	public static int udp_sim_details_header_datasharing_disabled = 2131889738;
	public static int udp_sim_details_header_datasharing_enabled = 2131889739;
	public static int udp_sim_details_header_date_format = 2131889740;
	public static int udp_sim_details_header_smsprimary_no = 2131889741;
	public static int udp_sim_details_header_smsprimary_title = 2131889742;
	public static int udp_sim_details_header_unlimited3g_no = 2131889743;
	public static int udp_sim_details_header_vertag_status = 2131889744;
	public static int udp_sim_details_mobile_number_porting = 2131889745;
	public static int udp_sim_details_mobile_number_swap = 2131889746;
	public static int udp_sim_details_reserve_cancellation = 2131889747;
	public static int udp_sim_details_sms_and_call_priority_settings = 2131889748;
	public static int udp_sim_details_third_party_services = 2131889749;
	public static int udp_sim_label_hint = 2131889750;
	/**
	 * The "_Esim_" variant sorts before the "_sim_" variant because 'E' has a lower character code
	 * than 's'. The two fields are distinct ids, 2131889751 and 2131889752, and differ only in
	 * that letter and its case.
	 */
	public static int udp_sim_label_overlay_dialog_Esim_number_text = 2131889751;
	public static int udp_sim_label_overlay_dialog_sim_number_text = 2131889752;
	public static int udp_sim_label_sim_picker_title = 2131889753;
	public static int udp_sim_label_title = 2131889754;
	public static int udp_sim_usage_days_left_in_billing_cycle = 2131889755;
	public static int udp_sim_usage_header = 2131889756;
	public static int udp_subscription_switcher_headline = 2131889757;
	public static int udp_subscription_switcher_title = 2131889758;
	public static int udp_subscription_type_mobile = 2131889759;
	public static int udp_subscription_type_my_handy = 2131889760;
	public static int udp_usage_detail_national_with_eu = 2131889761;
	public static int udp_usage_detail_national_without_eu = 2131889762;
	public static int udp_usage_detail_roaming_with_eu = 2131889763;
	public static int udp_usage_detail_roaming_without_eu = 2131889764;
	public static int udp_usage_detail_sim_and_contract = 2131889765;
	public static int udp_usage_detail_title = 2131889766;
	public static int udp_usage_detail_usage = 2131889767;
	public static int udp_usage_detail_usage_eu = 2131889768;
	public static int udp_usage_detail_usage_national = 2131889769;
	public static int udp_usage_detail_usage_total = 2131889770;
	public static int udp_usage_detail_usage_worldzone = 2131889771;
	public static int udp_usage_upsell = 2131889772;
	public static int udp_usage_upsell_info = 2131889773;
	public static int um_minutes_sms_label = 2131889774;
	public static int um_my_options_all_cards_label = 2131889775;
	public static int um_my_options_label = 2131889776;
	public static int um_tariff_tile_details_btn_label = 2131889777;
	public static int um_tariff_tile_my_tariff_label = 2131889778;
	public static int um_total_minutes_count = 2131889779;
	public static int um_total_sms_count = 2131889780;
	public static int unlimited_text = 2131889781;
	public static int unlock_account_title = 2131889782;
	public static int unsupported_android_version_dialog = 2131889783;
	public static int upload_success_contact_form_button_ok = 2131889784;
	public static int upload_success_contact_form_description = 2131889785;
	public static int upload_success_contact_form_header = 2131889786;
	public static int usage_monitor_high_speed_data_title_fms = 2131889787;
	public static int web_2_app = 2131889788;
	public static int web_contract_renew_label = 2131889789;
	public static int web_tariff_change_label = 2131889790;
	public static int wednesday = 2131889791;
	public static int widget_roaming_not_included_info_text = 2131889792;
	public static int without_turkey = 2131889793;
	public static int without_usaCanada = 2131889794;
	public static int zoom_in_btn_label = 2131889795;
	public static int zoom_out_btn_label = 2131889796;
	/**
	 * This is the highest value in the class at 2131889797. It still fits in a signed int, whose
	 * maximum is 2147483647, but it does not fit in a short or char. Keep these ids in int or long
	 * wherever they are stored or passed on.
	 */
	public static int zur_bestellung = 2131889797;
}
