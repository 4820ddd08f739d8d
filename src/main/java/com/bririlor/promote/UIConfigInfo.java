package com.bririlor.promote;

public class UIConfigInfo extends ThriftStruct {
	public boolean drawerEnabled;
	public boolean shareEnabled;
	public boolean shareBarEnabled;
	public boolean recommendEnabled;
}
