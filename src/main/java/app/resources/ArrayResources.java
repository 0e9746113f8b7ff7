/*
 * Integer identifiers for array resources: banking and address edit modes, the months for the bill
 * overview, fingerprint background times and their names, and the measure names and factors for
 * each of three configurations. The fields are public static and not final.
 */
package app.resources;

public abstract class ArrayResources {
    public static int BankData_EditBankingMode = 2130903040;
    public static int CustData_EditAddressMode = 2130903041;
    public static int MonthsForBillOverview = 2130903042;
    public static int PrefsFingerprintBGTimeNames = 2130903043;
    public static int PrefsFingerprintBGTimes = 2130903044;
    public static int UM_Config0_Value_Select_MeasureFactors = 2130903045;
    public static int UM_Config0_Value_Select_MeasureNames = 2130903046;
    public static int UM_Config1_Value_Select_MeasureFactors = 2130903047;
    public static int UM_Config1_Value_Select_MeasureNames = 2130903048;
    public static int UM_Config2_Value_Select_MeasureFactors = 2130903049;
    public static int UM_Config2_Value_Select_MeasureNames = 2130903050;
    /**
     * Identifiers of the Crashlytics build-id arrays for architecture, build id and library.
     */
    public static int com_google_firebase_crashlytics_build_ids_arch = 2130903052;
    public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903053;
    public static int com_google_firebase_crashlytics_build_ids_lib = 2130903054;
}
