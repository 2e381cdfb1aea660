package com.example.carson_ho.webview_demo.sdk;

/**
 * Type of Constants.adManager; nothing calls a member of it yet.
 */
public class ADManager {
}
