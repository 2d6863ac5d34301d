package org.xclcharts.common; public interface IFormatterTextCallBack  {  }
