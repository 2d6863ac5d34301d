package com.pelmetro.library.bean;

/**
 * 有的接口不需要数据传递过来，所以我们用这个类来取代泛型里面的参数
 */
public class ReturnNullBean {

}
