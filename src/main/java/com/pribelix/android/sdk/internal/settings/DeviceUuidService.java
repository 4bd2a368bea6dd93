/*
 * Derives a device identifier string in one of two ways. The preferred way hashes the app key
 * joined to the Secure ANDROID_ID. The fallback hashes digits built from Build field lengths. The
 * secure-id path yields a 32-char lowercase hex string or an empty string, and the Build path
 * yields 32 uppercase hex chars or null. Ordinary failures are logged rather than thrown; a
 * missing MD5 algorithm surfaces from returnMD5Hash as a RuntimeException, which the secure-id
 * path catches so that it returns empty.
 */
package com.pribelix.android.sdk.internal.settings;

import android.content.Context;
import android.os.Build;

import com.pribelix.android.sdk.internal.log.Logger;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceUuidService {

    public static String generateHashDeviceUUID(String appKey, Context context) {

        String value = generateDeviceUUIDUsingSecureAndroidId(appKey, context);
        // The secure-id path returns "" when ANDROID_ID is null or empty or when hashing fails, so
        // this one length test routes all of those cases to the Build path.
        if (value.length() < 32) {
            value = generateDeviceUUIDUsingBuildClass();
        }

        return value;
    }

    private static String generateDeviceUUIDUsingBuildClass() {

        Logger.d("PribeLix: Generating Device Id Using Build Class");
        String deviceIdToHash = "";

        try {
            // Each Build field adds its length modulo 10, a single decimal digit, so the text is
            // the fixed prefix plus 13 digits. A null field throws, which the catch below turns
            // into a null result.
            deviceIdToHash = "35" + (Build.BOARD.length() % 10)
                    + (Build.BRAND.length() % 10)
                    + (Build.CPU_ABI.length() % 10)
                    + (Build.DEVICE.length() % 10)
                    + (Build.DISPLAY.length() % 10)
                    + (Build.HOST.length() % 10)
                    + (Build.ID.length() % 10)
                    + (Build.MANUFACTURER.length() % 10)
                    + (Build.MODEL.length() % 10)
                    + (Build.PRODUCT.length() % 10)
                    + (Build.TAGS.length() % 10)
                    + (Build.TYPE.length() % 10)
                    + (Build.USER.length() % 10);

        } catch (Exception e) {
            Logger.e("PribeLix: ###ERROR### - Exception Generating Device Id: ", e);
            deviceIdToHash = null;
        }

        if (deviceIdToHash == null) {
            return null;
        }

        final StringBuilder returnString = new StringBuilder();
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(deviceIdToHash.getBytes(), 0,
                    deviceIdToHash.length());

            final byte[] messageDigest = digest.digest();
            // Create Hex String
            final StringBuilder buffer = new StringBuilder();
            // Java bytes are signed, so & 0xFF maps each one into 0..255. Values up to 15 get a
            // leading zero so every byte gives exactly two hex digits: byte 10 gives "0a" and byte
            // -1 gives "ff". The 16 digest bytes therefore make 32 chars before upper-casing.
            for (final byte element : messageDigest) {
                final int number = element & 0xFF;
                if (number <= 15) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(number));
            }
            returnString.append(buffer.toString().toUpperCase());
            final StringBuilder finalReturn = new StringBuilder(
                    returnString.toString());

            Logger.d("PribeLix: Device Id Generated: " + finalReturn);
            return finalReturn.toString();

        } catch (final NoSuchAlgorithmException e) {
            Logger.e("PribeLix: ###ERROR### - Exception Hashing Device Id", e);
        }

        return null;

    }

    private static String generateDeviceUUIDUsingSecureAndroidId(String appKey, Context context) {

        try {
            Logger.d("PribeLix: Using Secure Android Id Method to Generate Device Id");
            final String secureAndroidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            Logger.d("PribeLix: Secure Android Id:" + secureAndroidId);
            if (secureAndroidId.length() > 0) {
                // The Android id is lower-cased and joined as appKey-id, so one device yields a
                // different identifier for each app key.
                return returnMD5Hash(appKey + "-" + secureAndroidId.toLowerCase());
            } else {
                Logger.d("PribeLix: ###ERROR### - Problem Generating Device Id Using Secure Android Id");
            }

        } catch (final Exception e) {
            Logger.e("PribeLix: ###ERROR### - Exception Generating Device Id Using Secure Android Id", e);
        }

        return "";
    }

    private static String returnMD5Hash(String hashString) {
        String returnString;
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(hashString.getBytes());
            // Signum 1 makes the digest a non-negative number. toString(16) drops leading zero
            // digits, so a digest that starts 0x00 0x1F prints only 30 digits until the loop pads
            // it back to 32.
            returnString = new BigInteger(1, digest.digest()).toString(16);

            while (returnString.length() < 32) {
                returnString = "0" + returnString;
            }
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        return returnString;
    }
}
