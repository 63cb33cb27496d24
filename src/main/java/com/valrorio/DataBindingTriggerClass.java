/*
 * Empty class whose only content is the data binding BindingBuildInfo annotation.
 */
package com.valrorio;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
