/*
 * String and builder helpers that join values with + or StringBuilder.append, plus a few bridges:
 * a linear map for floats, map insertion after two ty1.d0 calls, error logging that yields a
 * RemoteException, and reading an IObjectWrapper from a Parcel. Methods that take a builder append
 * to the caller's builder and return its whole contents.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.LockerHost;

import com.google.android.gms.dynamic.IObjectWrapper;

import f.c.b.a.e.a.aj1;
import f.c.b.a.e.a.q52;
import f.c.b.a.e.a.ty1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    public static float mapRange(float v, float fl, float k, float fl2) {
        // Scales the offset from fl by k and shifts by fl2: v=5, fl=2, k=3, fl2=1 gives 10.
        return (v - fl) * k + fl2;
    }

    public static int lengthWithOffset(String entrypath, int length1) {
        // String.valueOf turns null into "null", so a null path counts as 4 characters plus
        // length1.
        return String.valueOf(entrypath).length() + length1;
    }

    public static String concatUri(String str, Uri str2) {
        // Appends the Uri's toString form; a null Uri adds "null".
        return str +str2;
    }

    public static String concatFragment(String str, Fragment str2, String str3) {
        return str +str2 + str3;
    }

    public static String concat(String str, String value) {
        return str +value;
    }

    public static String concat3(String str, String value, String value2) {
        return str + value + value2;
    }

    public static String appendAll(StringBuilder entrypath, String File, String s) {
        // Mutates the passed builder, so a reused builder keeps growing.
        entrypath.append(File);
        entrypath.append(s);
        return entrypath.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder stringBuilder, String text) {
        stringBuilder.append(parser.getPositionDescription());
        stringBuilder.append(text);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilder(int length, String str2, String str3, String str4, String str6) {
        // length is only the starting capacity; longer text still fits because the builder grows.
        return new StringBuilder(length).append(str2).append(str3).append(str4).append(str6);
    }

    public static StringBuilder newBuilderOf(String str) {
        return new StringBuilder().append(str);
    }

    public static void checkAndPut(aj1 keyParams, String keyParamsName, q52 param, String keyName, LinkedHashMap defaultKeyValues, aj1 key, q52 o) {
        // Both ty1.d0 calls run before the map is touched, so if either throws the map stays
        // unchanged.
        ty1.d0(keyParams, keyParamsName);
        ty1.d0(param, keyName);
        defaultKeyValues.put(key, o);
    }

    public static void checkAndPutByName(String keyParamsName, String str, q52 param, String keyName, LinkedHashMap defaultKeyValues, String key, q52 o) {
        ty1.d0(keyParamsName, str);
        ty1.d0(param, keyName);
        defaultKeyValues.put(key, o);
    }

    public static RemoteException newRemoteException(String s, Throwable e) {
        // Logs through LockerHost and returns a RemoteException with no message or cause; the
        // caller must throw it.
        LockerHost.logError(s, e);
        return new RemoteException();
    }

    public static IObjectWrapper readInterface(Parcel parcel) {
         IObjectWrapper isInstalled = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so callers must not read from it afterwards.
        parcel.recycle();
        return isInstalled;
    }

    public static String concatWithInt(int paramLength, String name, int num) {
        // paramLength sets only the initial capacity, as in the other concat helpers.
        return new StringBuilder(paramLength).append(name).append(num).toString();
    }

    public static String concatMixed(int paramLength, String name, int num, String name2, int num2) {
        return new StringBuilder(paramLength).append(name).append(num).append(name2).append(num2).toString();
    }

    public static String concatTwo(int paramLength, String name, String name2) {
        return new StringBuilder(paramLength).append(name).append(name2).toString();
    }

    public static String concatThree(int paramLength, String name, String name2, String name3) {
        return new StringBuilder(paramLength).append(name).append(name2).append(name3).toString();
    }

    public static String appendViewInfo(RecyclerView viewHolder, StringBuilder stringBuilder) {
        // Also calls the RecyclerView's getAdapter, getLayoutManager and getContext, printing each
        // through its toString.
        stringBuilder.append(" " + viewHolder + ", adapter:" + viewHolder.getAdapter() + ", layout:" + viewHolder.getLayoutManager() + ", context:" + viewHolder.getContext());
        return stringBuilder.toString();
    }

    public static String concatInt(String fileName, int length) {
        return fileName + length;
    }
}
