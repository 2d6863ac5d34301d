package org.xclcharts.common; public interface IFormatterDoubleCallBack  {  }
