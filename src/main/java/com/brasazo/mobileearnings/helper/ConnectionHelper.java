package com.brasazo.mobileearnings.helper;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The device's own network identity, read from its network interfaces. Both methods return null
 * when the value is not available.
 */
public class ConnectionHelper {
    private static final String WIFI_INTERFACE = "wlan0";

    /**
     * The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff", or null without a Wi-Fi interface or when the
     * system hides the address.
     */
    public static String getMacAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (!WIFI_INTERFACE.equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format("%02x", b & 0xff));
                }
                return builder.toString();
            }
        } catch (SocketException e) {
            // The interfaces cannot be read.
        }
        return null;
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, e.g. "192.168.1.5", or
     * null when there is none.
     */
    public static String getIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // The interfaces cannot be read.
        }
        return null;
    }
}
