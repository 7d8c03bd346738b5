/*
 * Answers network, WiFi and location questions through the platform's system services; each method
 * returns false or "" rather than failing when a service or value is missing. getMacAddress reads
 * the wlan0 hardware address as colon-separated hex, and isValidMac checks a string of that form.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * 网络、WiFi、GPS 状态
 */
public class NetUtils {

    /**
     * The placeholder address that isValidMac rejects.
     */
    private static final String INVALID_MAC = "02:00:00:00:00:00";

    /**
     * 是否有可用网络
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // There has to be an active network and it has to be connected.
        return info != null && info.isConnected();
    }

    /**
     * 当前是否连接 WiFi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only the active network counts: when WiFi is joined but the active network is cellular,
        // this returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * GPS 或网络定位是否开启
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return false;
        // Either provider being enabled is enough.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 当前连接的 WiFi 名称（不带引号），未连接时为 ""
     */
    public static String getWIFISSID(Context context) {
        // Asks for the service through the application context.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) return "";
        WifiInfo info = wm.getConnectionInfo();
        // The platform reports the unknown-SSID placeholder when no name is available; that case
        // also returns "".
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) return "";
        String ssid = info.getSSID();
        // The SSID arrives wrapped in double quotes when it decodes as text; the length check
        // keeps a lone quote character from being cut into an invalid range.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * wlan0 的 MAC 地址，取不到时为 ""
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is read, and the first match returns, whatever it
                // holds.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // %02X prints each byte as two unsigned hex digits, so -1 gives "FF:" and 10
                    // gives "0A:"; the trailing colon is removed below.
                    sb.append(String.format("%02X:", b));
                }
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 是否为有效 MAC：六组十六进制，且不是系统隐藏时返回的 02:00:00:00:00:00
     */
    public static boolean isValidMac(String mac) {
        if (mac == null) return false;
        // Accepts six two-digit hex groups separated by ':' or '-', in either case; an exact match
        // with INVALID_MAC is refused.
        return mac.matches("([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}") && !INVALID_MAC.equals(mac);
    }
}
