package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataAllcity implements Serializable {
	Long id;
	String iata;
	String name;
}
