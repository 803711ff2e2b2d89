// Stand-in for VDoc.
package com.axemble.vdoc.sdk.interfaces.ui;

public interface IWritable {
}
