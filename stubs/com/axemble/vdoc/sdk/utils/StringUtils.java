// Stand-in for VDoc.
package com.axemble.vdoc.sdk.utils;

public class StringUtils extends org.apache.commons.lang.StringUtils {
}
