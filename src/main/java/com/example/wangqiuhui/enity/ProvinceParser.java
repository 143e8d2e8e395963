/*
 * Turns an input stream into Province entries, and parse may throw any Exception.
 */
package com.example.wangqiuhui.enity;

import java.io.InputStream;
import java.util.List;

public interface ProvinceParser {
	public List<Province> parse(InputStream is) throws Exception;
}
