/*
 * One data_plane row; stype feeds getPalneStype and getAirTypes.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataPlane {
	Long id;
	String code;
	String stype;
}
