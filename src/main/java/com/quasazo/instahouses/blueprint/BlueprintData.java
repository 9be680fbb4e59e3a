/*
 * One blueprint layer: its text rows and its vertical offset from the start.
 */
package com.quasazo.instahouses.blueprint;

import java.util.ArrayList;
import java.util.List;

public class BlueprintData {
	
	public List<String> layerData = new ArrayList<String>();
	public int layerOffset;
}
