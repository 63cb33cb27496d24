/*
 * Empty interface: it declares no methods, so implementers need add nothing.
 */
package com.dalvitro.pingplacepicker.pix.utility.ui;

public interface FastScrollStateChangeListener {


}
