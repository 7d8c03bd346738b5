/*
 * Declares an empty class with no fields or methods.
 */
package com.example.admin.kotlindatabinding.bean;

public class JurisdictionBean {}
