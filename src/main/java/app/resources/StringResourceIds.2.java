package app.resources;

// Int constants that give the resource IDs of string entries, from the ChangePassword keys through the Cont_SIM_Call_Settings keys.
public abstract class StringResourceIds {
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
}
