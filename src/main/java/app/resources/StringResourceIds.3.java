package app.resources;

// Integer resource identifiers for contract, counter, bill, customer data and data provider strings.
public abstract class StringResourceIds
{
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
}
