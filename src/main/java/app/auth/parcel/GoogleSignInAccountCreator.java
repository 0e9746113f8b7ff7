/*
 * Rebuilds a GoogleSignInAccount from a Parcel laid out as tagged fields. It reads the object
 * header to learn where the object's bytes end, then loops over field headers and switches on each
 * field id to fill a local variable. Fields may arrive in any order, and any field may be missing;
 * a missing field leaves its local at the null or zero default. After the loop it checks that
 * reading stopped at the end, then passes every local to the account constructor. newArray
 * supplies typed arrays for the Parcelable.Creator contract.
 */
package app.auth.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the absolute data position where this object's payload stops, and the loop below
      // reads only while the position is before it.
      int end = ParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      String id = null;
      String idToken = null;
      String email = null;
      String displayName = null;
      Uri photoUrl = null;
      String serverAuthCode = null;
      String obfuscatedIdentifier = null;
      ArrayList grantedScopes = null;
      String givenName = null;
      String familyName = null;
      long expirationTime = 0;
      // Each pass consumes one field header and its payload, so the loop ends once the position
      // reaches end.
      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 1:
               versionCode = ParcelReader.readInt(parcel, header);
               break;
            case 2:
               id = ParcelReader.createString(parcel, header);
               break;
            case 3:
               idToken = ParcelReader.createString(parcel, header);
               break;
            case 4:
               email = ParcelReader.createString(parcel, header);
               break;
            case 5:
               displayName = ParcelReader.createString(parcel, header);
               break;
            case 6:
               photoUrl = (Uri)ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
               break;
            case 7:
               serverAuthCode = ParcelReader.createString(parcel, header);
               break;
            case 8:
               expirationTime = ParcelReader.readLong(parcel, header);
               break;
            case 9:
               obfuscatedIdentifier = ParcelReader.createString(parcel, header);
               break;
            case 10:
               grantedScopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
               break;
            case 11:
               givenName = ParcelReader.createString(parcel, header);
               break;
            case 12:
               familyName = ParcelReader.createString(parcel, header);
               break;
            default:
               // Any id outside 1 to 12 goes to skipUnknownField, so an unrecognised field does
               // not stop the loop from reaching later fields.
               ParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Runs after the loop to confirm that reading stopped exactly at end.
      ParcelReader.ensureAtEnd(parcel, end);
      // The argument order here is not the field id order: expirationTime, which is field 8, comes
      // between serverAuthCode (field 7) and the field 9 string.
      return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
   }

   @Override
   public final Object[] newArray(int i) {
      // Returns a GoogleSignInAccount array of the requested length, so the element type matches
      // the objects createFromParcel returns.
      return new GoogleSignInAccount[i];
   }
}
