package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataCabinReward implements Serializable {
	Long id;
	String carriercode;
	String cabincode;
	Double reward;
}
