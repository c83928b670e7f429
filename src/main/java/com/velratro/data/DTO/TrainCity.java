/*
 * Serializable holder pairing a train station name with its code through plain getters and
 * setters; DataTrainCityService.getOutCity returns lists of it.
 */
package com.velratro.data.DTO;

import java.io.Serializable;

public class TrainCity implements Serializable{
    /**
     * Keep this value fixed, since changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3016316723282513392L;

    String trainStation;
    String trainStationCode;

	public String getTrainStation() {
		return trainStation;
	}

	public void setTrainStation(String trainStation) {
		this.trainStation = trainStation;
	}

	public String getTrainStationCode() {
		return trainStationCode;
	}

	public void setTrainStationCode(String trainStationCode) {
		this.trainStationCode = trainStationCode;
	}
	
    

}
