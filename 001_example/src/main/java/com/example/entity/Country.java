/*
 * Maps one row of the country table onto a JPA entity with a bean property per column. The named
 * query Country.findAll reads every row ordered by code, and the class is Serializable so
 * instances can go through Java serialization.
 */
package com.example.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A country of the world; its code is the primary key and the table's row key.
 */
@Entity
@Table(name = "country")
@NamedQuery(name = "Country.findAll", query = "SELECT c FROM Country c ORDER BY c.code")
public class Country implements Serializable {

    @Id
    private String code;

    private String name;

    /**
     * Boxed so that an unknown population stays null instead of becoming zero; LazySorter places
     * such nulls first in both directions.
     */
    private Integer population;

    private Double surfaceArea;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPopulation() {
        return population;
    }

    public void setPopulation(Integer population) {
        this.population = population;
    }

    public Double getSurfaceArea() {
        return surfaceArea;
    }

    public void setSurfaceArea(Double surfaceArea) {
        this.surfaceArea = surfaceArea;
    }
}
