package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataXingyongka implements Serializable {
	Long id;
	String cardno;
	String name;
}
