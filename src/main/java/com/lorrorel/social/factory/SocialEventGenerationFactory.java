/*
 * Declares a single static method that takes an int event code; its body holds no statements.
 */
package com.lorrorel.social.factory;

public class SocialEventGenerationFactory {


	
	public static final void generateEvent(int event)
	{
		
	}
	
	
	
}
