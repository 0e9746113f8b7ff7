/*
 * Keeps two process-wide in-memory lists of address and bank records and moves single records into
 * a larger JSON document. The Add methods append a record and tag it with a "dataname" unless the
 * matching Has method finds an entry with the same content hash. The Get methods return filtered
 * copies of a list that leave out matching entries. The Import methods copy one record's fields
 * into a named sub-object of a JSON string. GetPhoneBookAddresses builds address records of the
 * same shape from the Android contacts provider.
 */
package quadalia.myo2.app_utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import quadalia.myo2.logging.L;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state and methods are static, so every caller in the process shares the two lists.
 */
public class ImportUtils {

    // Memory-Cache für die Bankdaten und Adressdaten
    private static JSONArray mBankDatas = new JSONArray();
    private static JSONArray mAddressDatas = new JSONArray();

    // Hinzufügen einer Adresse
    public static void AddAddressData(JSONObject addressData, String dataName) {
        // Duplicates are judged by MakeAddressHash, which ignores dataname, so the same address
        // under a different name is still rejected.
        if (mAddressDatas == null || addressData == null || HasAddressData(addressData)) {
            return;
        }
        try {
            if (dataName != null && dataName.length() > 0) {
                // The caller's object is modified in place before it is stored.
                addressData.put("dataname", dataName);
            }
            // The object itself is stored, not a copy, so later changes by the caller show up in
            // the list.
            mAddressDatas.put(addressData);
        }
        catch (JSONException e) {
            L.e(e.getMessage(), e);
        }
    }

    // Hinzufügen einer Bankverbindung
    public static void AddBankData(JSONObject bankData, String dataName) {
        if (mBankDatas == null || bankData == null || HasBankData(bankData)) {
            return;
        }
        try {
            if (dataName != null && dataName.length() > 0) {
                bankData.put("dataname", dataName);
            }
            mBankDatas.put(bankData);
        }
        catch (JSONException e) {
            L.e(e.getMessage(), e);
        }
    }

    // Vergleich zweier Adressen
    private static boolean AddressDataEquals(JSONObject addressData1, JSONObject addressData2) {
        if (addressData1 == null || addressData2 == null) {
            return false;
        }
        // Equality is hash equality over street, houseNumber, zip, pobox and city only, so
        // country, additionalInfo and dataname never affect the result.
        int hashCode1 = MakeAddressHash(addressData1);
        int hashCode2 = MakeAddressHash(addressData2);
        return (hashCode1 == hashCode2);
    }

    // Vergleich zweier Bankverbindungen
    private static boolean BankDataEquals(JSONObject bankData1, JSONObject bankData2) {

        if (bankData1 == null || bankData2 == null) {
            return false;
        }
        // The hash uses IBAN plus BIC when an IBAN is present, and account number plus routing
        // number otherwise.
        int hashCode1 = MakeBankDataHash(bankData1);
        int hashCode2 = MakeBankDataHash(bankData2);
        return (hashCode1 == hashCode2);
    }

    // Generierung von Test-Adressen
    public static void CreateTestAddressData() {
        if (mAddressDatas == null) {
            return;
        }
        try {
            // The two addresses differ in zip, city and house number, so both pass the duplicate
            // check the first time. A repeated call adds nothing.
            JSONObject address = new JSONObject("{\"country\":null,\"zip\":\"80001\",\"city\":\"Testhausen1\",\"street\":\"Teststr.\",\"houseNumber\":\"1\",\"additionalInfo\":null,\"pobox\":null}");
            AddAddressData(address, "TestAdr1");
            address = new JSONObject("{\"country\":null,\"zip\":\"80002\",\"city\":\"Testhausen2\",\"street\":\"Teststr.\",\"houseNumber\":\"2\",\"additionalInfo\":null,\"pobox\":null}");
            AddAddressData(address, "TestAdr2");
        }
        catch (JSONException e) {
            L.e(e.getMessage(), e);
        }
    }

    // Generierung von Test-Bankdaten
    public static void CreateTestBankData() {
        if (mBankDatas == null) {
            return;
        }
        try {
            // The hash reads the lowercase "bic" key, so these entries are told apart by IBAN
            // and BIC.
            JSONObject bankData = new JSONObject("{\"bankName\":\"Testbank1\",\"bankAccountNumber\":\"80000001\",\"bankHolderName\":\"Test Tester1\",\"bankRoutingNumber\":\"90000001\",\"iban\":\"DE00000000000000000001\",\"bic\":\"XXXXXXXXX1\"}");
            // As with the addresses, calling this method a second time adds no entries because
            // both hashes already exist.
            AddBankData(bankData, "TestAcc1");
            bankData = new JSONObject("{\"bankName\":\"Testbank2\",\"bankAccountNumber\":\"80000002\",\"bankHolderName\":\"Test Tester2\",\"bankRoutingNumber\":\"90000002\",\"iban\":\"DE00000000000000000002\",\"bic\":\"XXXXXXXXX2\"}");
            AddBankData(bankData, "TestAcc2");
        }
        catch (JSONException e) {
            L.e(e.getMessage(), e);
        }
    }

    // Ermittlung aller Adressdaten, bis auf den Eintrag in der Liste, der mit dataName übereinstimmt
    // und des addressData oder null. Tritt ein Parameter mit null auf, erfolgt keine Filterung
    // mit diesem Parameter.
    public static JSONArray GetAddressDatas(JSONObject addressData, String dataName) {
        JSONArray addressDatas = new JSONArray();
        if (mAddressDatas == null) {
            return addressDatas;
        }
        for (int i = 0; i < mAddressDatas.length(); i++) {
            JSONObject addrData = JSONUtils.getJSONObjectDef(mAddressDatas, i);
            String name = JSONUtils.getJSONStringDef(addrData, "dataname");
            // When dataName is given, entries with no dataname are dropped as well. Example: with
            // dataName "TestAdr1" and no addressData, the two test addresses yield only TestAdr2.
            // Every entry equal to addressData is removed, not just the first.
            if (addrData != null && (dataName == null || (name !=null && !name.equals(dataName))) && (addressData == null || !AddressDataEquals(addrData, addressData))) {
                addressDatas.put(addrData);
            }
        }
        return addressDatas;
    }

    // Ermittlung aller Bankdaten außer dem übergebenen Element
    public static JSONArray GetBankDatas(JSONObject bankData) {
        JSONArray bankDatas = new JSONArray();
        if (mBankDatas == null) {
            return bankDatas;
        }
        for (int i = 0; i < mBankDatas.length(); i++) {
            JSONObject bnkData = JSONUtils.getJSONObjectDef(mBankDatas, i);
            // Every entry whose hash matches bankData is left out; a null bankData returns a copy
            // of the whole list.
            if (bnkData != null && (bankData == null || !BankDataEquals(bnkData, bankData))) {
                bankDatas.put(bnkData);
            }
        }
        return bankDatas;
    }

    // Auswahl der Adressen aus dem Android-Telefonbuch
    public static JSONArray GetPhoneBookAddresses(Context context, String dataName, JSONObject addressData) {

        JSONArray addressDatas = new JSONArray();
        Cursor cur = null;
        try {
            ContentResolver cr = context.getContentResolver();
            // If this returns null, getCount throws, the catch below logs it and the method
            // returns null.
            cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if (cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String[] returnColumns = new String[]{id, StructuredPostal.CONTENT_ITEM_TYPE};
                    // The array named returnColumns is actually the selection arguments bound to
                    // the two '?' placeholders: the contact id and the postal MIME type.
                    Cursor pCur = cr.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", returnColumns, null);
                    while (pCur.moveToNext()) {
                        String street = pCur.getString(pCur.getColumnIndex(StructuredPostal.STREET));
                        String city = pCur.getString(pCur.getColumnIndex(StructuredPostal.CITY));
                        String zip = pCur.getString(pCur.getColumnIndex(StructuredPostal.POSTCODE));
                        // mehrzeilige Straßenangabe: zweite Zeile enthält PLZ und Ort
                        if (street != null && street.contains("\n")) {
                            // Example: "Hauptstr. 5\n12345 Berlin" gives street "Hauptstr. 5".
                            // Splitting "12345 Berlin" on non-digits yields "12345" first, so zip
                            // is "12345" and city is "Berlin".
                            String[] adr = street.split("\n");
                            String[] splits;

                            if (adr.length > 0) {
                                street = adr[0].trim();
                            }
                            if (adr.length > 1) {
                                splits = adr[1].trim().split("[\\D]");
                                // If the second line has no digits, the split yields no elements,
                                // so zip and city keep the provider's column values. If the line
                                // starts with a letter, zip becomes "" and the check below skips
                                // the address.
                                if (splits.length > 0) {
                                    zip = splits[0].trim();
                                    city = adr[1].replaceFirst(zip, "").trim();
                                }
                            }
                        }
                        // Contacts are matched by display name without regard to case; a null
                        // dataName accepts every contact with a non-empty name.
                        if (name != null && name.length() > 0 && (dataName == null || dataName.equalsIgnoreCase(name))) {
                            if (zip != null && zip.length() > 0 && city != null && city.length() > 0 && street != null && street.length() > 0) {
                                String houseNumber = "";
                                street = street.trim();
                                // Splitting on digits leaves the text before the first digit in
                                // splits[0]. Example: "Str. 12a" gives street "Str." and
                                // houseNumber "12a". A street with no digits gives houseNumber "".
                                // If the street starts with a digit, splits[0] is "" and the whole
                                // text becomes the house number.
                                String[] splits = street.split("[\\d]");
                                if (splits.length > 0) {
                                    houseNumber = street.replace(splits[0], "").trim();
                                    street = splits[0].trim();
                                }
                                JSONObject addrData = new JSONObject();
                                try {
                                    addrData.put("dataname", name);
                                    addrData.put("street", street);
                                    addrData.put("houseNumber", houseNumber);
                                    addrData.put("city", city);
                                    addrData.put("zip", zip);

                                    // Leaves out the contact address that equals the caller's
                                    // current address, compared by the same hash as the cached
                                    // list.
                                    if (addressData == null || !AddressDataEquals(addrData, addressData)) {
                                        addressDatas.put(addrData);
                                    }
                                } catch (Exception e1) {
                                    L.e(e1.getMessage(), e1);
                                }
                            }
                        }
                    }
                    pCur.close();
                }
            }
        }
        catch (Exception e) {
            L.e(e.getMessage(), e);
            // Any failure discards the addresses already collected, so callers must tell null
            // apart from an empty array.
            return null;
        }
        finally {
            // The outer cursor is closed on both the normal and the exception path.
            if (cur != null) {
                cur.close();
            }
        }
        return addressDatas;
    }

    // Existenz einer bestimmten Adresse in der Liste prüfen
    public static boolean HasAddressData(JSONObject addressData) {
        boolean result = false;
        if (mAddressDatas == null || addressData == null) {
            return result;
        }
        // Entries that are not JSON objects are skipped rather than treated as a mismatch.
        for (int i = 0; i < mAddressDatas.length(); i++) {
            JSONObject addrData = JSONUtils.getJSONObjectDef(mAddressDatas, i);
            if (addrData == null) {
                continue;
            }
            if (AddressDataEquals(addrData, addressData)) {
                result = true;
                break;
            }
        }
        return result;
    }


    // Existenz einer bestimmten Bankverbindung in der Liste prüfen
    public static boolean HasBankData(JSONObject bankData) {
        boolean result = false;
        if (mBankDatas == null || bankData == null) {
            return result;
        }
        for (int i = 0; i < mBankDatas.length(); i++) {
            JSONObject bnkData = JSONUtils.getJSONObjectDef(mBankDatas, i);
            if (bnkData == null) {
                continue;
            }
            if (BankDataEquals(bnkData, bankData)) {
                result = true;
                break;
            }
        }
        return result;
    }

    // Import der Adressdaten aus addressData in die adrField - Adressdaten
    public static String ImportAddressData(String strJsonData, JSONObject addressData, String adrFieldName) {

        String result = strJsonData;
        // newJSONObjectDef strips text outside the outer braces before parsing. Unparsable input
        // or any null argument returns the original string unchanged.
        JSONObject jsonData = JSONUtils.newJSONObjectDef(strJsonData);
        if (jsonData == null || addressData == null || adrFieldName == null) {
            return result;
        }
        // The target sub-object must already exist; otherwise nothing is written. With org.json,
        // putting a null value removes the key, so missing source fields and pobox are removed
        // from the target, while keys such as country stay untouched.
        JSONObject targetAddress = JSONUtils.getJSONObjectDef(jsonData, adrFieldName);
        if (targetAddress != null) {
            try {
                targetAddress.put("street", JSONUtils.getJSONStringDef(addressData, "street"));
                targetAddress.put("houseNumber", JSONUtils.getJSONStringDef(addressData, "houseNumber"));
                targetAddress.put("additionalInfo", JSONUtils.getJSONStringDef(addressData, "additionalInfo"));
                targetAddress.put("pobox" , null);
                targetAddress.put("zip", JSONUtils.getJSONStringDef(addressData, "zip"));
                targetAddress.put("city", JSONUtils.getJSONStringDef(addressData, "city"));
                // The result is a re-serialisation, so whitespace and key order may differ from
                // the input string.
                result = jsonData.toString();
            }
            catch (JSONException e) {
                L.e(e.getMessage(), e);
            }
        }
        return result;
    }

    // Import der Bankdaten aus bankData in die bankField - Bankdaten
    public static String ImportBankData(String strJsonData, JSONObject bankData, String bankFieldName) {

        String result = strJsonData;
        JSONObject jsonData = JSONUtils.newJSONObjectDef(strJsonData);
        if (jsonData == null || bankData == null || bankFieldName == null) {
            return result;
        }
        JSONObject targetBank = JSONUtils.getJSONObjectDef(jsonData, bankFieldName);
        if (targetBank != null) {
            try {
                targetBank.put("bankAccountNumber", JSONUtils.getJSONStringDef(bankData, "bankAccountNumber"));
                targetBank.put("bankHolderName", JSONUtils.getJSONStringDef(bankData, "bankHolderName"));
                targetBank.put("bankRoutingNumber", JSONUtils.getJSONStringDef(bankData, "bankRoutingNumber"));
                targetBank.put("iban", JSONUtils.getJSONStringDef(bankData, "iban"));
                // A missing source field removes the matching key from the target here as well,
                // because the value put is null.
                targetBank.put("bic", JSONUtils.getJSONStringDef(bankData, "bic"));
                targetBank.put("bankName", JSONUtils.getJSONStringDef(bankData, "bankName"));
                result = jsonData.toString();
            }
            catch (JSONException e) {
                L.e(e.getMessage(), e);
            }
        }
        return result;

    }

    // Hash-Code für Adress-Daten generieren
    private static int MakeAddressHash(String strStreet, String strHouseNumber, String strZip, String strPOBox, String strCity) {
        // Fields are joined without separators, so moving characters between adjacent fields gives
        // the same string and hash. Missing fields count as the literal text "null".
        String strData = (strStreet == null ? "null" : strStreet);
        strData += (strHouseNumber == null ? "null" : strHouseNumber);
        strData += (strZip == null ? "null" : strZip);
        strData += (strPOBox == null ? "null" : strPOBox);
        strData += (strCity == null ? "null" : strCity);
        return strData.hashCode();
    }

    private static int MakeAddressHash(JSONObject addressData) {
        if (addressData == null) {
            // A null record hashes to 0, but AddressDataEquals never reaches this case because it
            // rejects null first.
            return 0;
        }
        return MakeAddressHash(JSONUtils.getJSONStringDef(addressData, "street"), JSONUtils.getJSONStringDef(addressData, "houseNumber"), JSONUtils.getJSONStringDef(addressData, "zip"), JSONUtils.getJSONStringDef(addressData, "pobox"), JSONUtils.getJSONStringDef(addressData, "city"));
    }

    // Hash-Code für Bankdaten generieren
    private static int MakeBankDataHash(String strAccount, String strRouting) {
        String strData = (strAccount == null ? "null" : strAccount);
        strData += (strRouting == null ? "null" : strRouting);
        return strData.hashCode();
    }

    private static int MakeBankDataHash(JSONObject bankData) {
        if (bankData == null) {
            return 0;
        }
        String strAcc = JSONUtils.getJSONStringDef(bankData, "bankAccountNumber");
        String strRt = JSONUtils.getJSONStringDef(bankData, "bankRoutingNumber");
        String strIban = JSONUtils.getJSONStringDef(bankData, "iban");
        String strBic = JSONUtils.getJSONStringDef(bankData, "bic");

        // IBAN/BIC haben Vorrang vor Kontonummer/BLZ
        if (strIban != null) {
            strAcc = strIban;
            strRt = strBic;
        }

        return MakeBankDataHash(strAcc, strRt);
    }

    // Setzen der Adressliste
    public static void SetAddressDatas(JSONArray addressDatas) {
        // The caller's array becomes the shared list itself, so later changes through either
        // reference affect both; passing null disables the address methods.
        mAddressDatas = addressDatas;
    }

    // Setzen der Bankliste
    public static void SetBankDatas(JSONArray bankDatas) {
        // Same contract as SetAddressDatas, applied to the bank list used by AddBankData,
        // HasBankData and GetBankDatas.
        mBankDatas = bankDatas;
    }
}
