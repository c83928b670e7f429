/*
 * One data_cabin_reward row, served only through the inherited CRUD.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataCabinReward {
	Long id;
	String carriercode;
	String cabincode;
	Double reward;
}
