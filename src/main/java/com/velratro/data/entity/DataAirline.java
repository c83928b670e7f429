package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataAirline implements Serializable {
	Long id;
	String code;
	String name;
}
