package app.resources;

// Maps string resource names to their integer resource IDs. This part lists the IDs for the
// DataProvider, DataSnack, Deep_Link, Email_Login, EmptyState, Fingerprint, Generic and
// HelpContact string groups.
public abstract class StringResourceIds {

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
}
