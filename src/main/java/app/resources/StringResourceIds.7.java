package app.resources;

/**
 * Abstract with only static fields, so nothing creates an instance and the fields are read through
 * the class name. The fields are public static but not final. Any code can reassign one, and every
 * later read sees the new value. Because they are not constant expressions, Java will not accept
 * them as switch case labels, and each read takes the value current at run time.
 */
public abstract class StringResourceIds
{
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
}
