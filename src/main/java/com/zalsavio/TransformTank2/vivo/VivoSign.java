/*
 * Declares VivoSign, a class with no members.
 */
package com.zalsavio.TransformTank2.vivo;

public class VivoSign {
}
