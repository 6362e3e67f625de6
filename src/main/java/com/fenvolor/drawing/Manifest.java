/*
 * Exposes one permission name string as a compile-time constant.
 */
package com.fenvolor.drawing;

public final class Manifest
{

	public static final class permission
	{
		public static final String C2D_MESSAGE = "free.drawing.tuts.people.permission.C2D_MESSAGE";
	}
}
