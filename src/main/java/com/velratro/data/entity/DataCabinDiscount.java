package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataCabinDiscount implements Serializable {
	Long id;
	String carriercode;
	String cabincode;
	Double discount;
}
