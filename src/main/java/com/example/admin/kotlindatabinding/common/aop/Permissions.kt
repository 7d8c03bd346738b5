package com.example.admin.kotlindatabinding.common.aop

/**
 * Names the permissions a method needs. It is a marker only: nothing in the app processes it, and
 * the annotated methods are called directly.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(vararg val value: String)
