// Stand-in for com.mojang.authlib.exceptions.InvalidCredentialsException (library not available): only the members the sources use.
package com.mojang.authlib.exceptions;

public class InvalidCredentialsException extends RuntimeException {
}
