/*
 * Declares an empty public class with no fields, methods or supertype.
 */
package com.valrorio.property.adapter;

public class IndicatorAdapter
{
}
