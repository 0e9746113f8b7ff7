package app.resources;

/**
 * Holds only static int string ids and declares no constructor. Being abstract, it cannot be
 * instantiated, though it can still be subclassed. The fields are read through the class name, and
 * nothing here depends on instance state.
 */
public abstract class StringResourceIds  {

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

    }
