// Stand-in for XCL-Charts' axis label formatter.
package org.xclcharts.common;

public interface IFormatterTextCallBack {
    String textFormatter(String value);
}
