/*
 * Declares an activity that adds nothing and inherits all its behavior from Capacitor's
 * BridgeActivity.
 */
package dev.lorrirex.tourism;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
