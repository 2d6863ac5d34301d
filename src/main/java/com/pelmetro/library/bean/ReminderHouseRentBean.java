/*
 * An empty class with no fields, constructors or methods of its own.
 */
package com.pelmetro.library.bean;

public class ReminderHouseRentBean {
}
