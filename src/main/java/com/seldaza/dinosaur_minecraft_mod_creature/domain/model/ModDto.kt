package com.seldaza.dinosaur_minecraft_mod_creature.domain.model

/**
 * One add-on of the catalogue. description is the URL of its text, thumb the URL of its picture,
 * file the URL of the add-on itself, and version a short free text shown on the download button.
 */
data class ModDto(
    val id: Int,
    val title: String,
    val description: String,
    val version: String,
    val thumb: String,
    val file: String
)
