/*
 * Carries one city's name and code as a serializable pair; DataCityServiceImpl.getOutCity fills
 * one from each DataCity row.
 */
package com.velratro.data.DTO;

import java.io.Serializable;

public class AirCity implements Serializable{

    String cityName;
    String cityCode;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

}
