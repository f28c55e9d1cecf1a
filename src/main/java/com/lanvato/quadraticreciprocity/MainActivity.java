/*
 * Activity whose whole behavior comes from Capacitor's BridgeActivity; it adds nothing.
 */
package com.lanvato.quadraticreciprocity;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
