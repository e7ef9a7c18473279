/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvenia.lbs.utils.http;

public class HttpRequest {
}
