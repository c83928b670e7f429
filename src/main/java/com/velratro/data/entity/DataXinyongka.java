package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataXinyongka implements Serializable {
	Long id;
	Long companyId;
	String cardno;
	String name;
}
